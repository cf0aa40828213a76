package holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The start screen's views: its root and the Start button (child).
 */
public final class FragmentSplashBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final View child;

    public FragmentSplashBinding(ConstraintLayout root, int kind, MaterialButton child) {
        this.root = root;
        this.kind = kind;
        this.child = child;
    }
}
