package h0;

import android.view.View;

/**
 * Relative padding of a view.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static int f(View view) {
        return view.getPaddingStart();
    }

    public static void k(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
