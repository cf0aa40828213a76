/*
 * Holds the privacy screen's root and six child views in final fields a to g, assigned once from
 * the constructor's arguments in the same order.
 */
package h;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The privacy screen's views: root, btn_match, btn_privacy, layout_title, top_background,
 * top_menu, win_card.
 */
public final class c4 {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    /**
     * Only the root is typed ConstraintLayout; the others are plain Views.
     */
    public c4(ConstraintLayout a, View b, View c, View d, View e, View f, View g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
