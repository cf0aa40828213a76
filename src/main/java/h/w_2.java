/*
 * Holds the match list screen's root and five child views in final fields a to f, set once from
 * the constructor in argument order; only the root is typed ConstraintLayout.
 */
package h;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The match list's views: root, btn_match, btn_privacy, match_viewer, top_background, top_menu.
 */
public final class w_2 {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;

    public w_2(ConstraintLayout a, View b, View c, View d, View e, View f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
