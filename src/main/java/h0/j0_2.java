package h0;

import android.view.View;

/**
 * Accessibility live region of a view.
 */
public final class j0_2 {

    private j0_2() {
    }

    public static void f(View view, int mode) {
        view.setAccessibilityLiveRegion(mode);
    }
}
