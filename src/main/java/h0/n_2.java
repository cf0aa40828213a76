package h0;

import android.view.ViewGroup;

/**
 * Relative margins of layout params.
 */
public final class n_2 {

    private n_2() {
    }

    public static void g(ViewGroup.MarginLayoutParams params, int end) {
        params.setMarginEnd(end);
    }

    public static int b(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }
}
