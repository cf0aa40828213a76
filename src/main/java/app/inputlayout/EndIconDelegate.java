package app.inputlayout;

import android.view.accessibility.AccessibilityEvent;

import i0.p_2;

/**
 * What the end icon adds to the EditText's accessibility node (n) and events (o); nothing by
 * default.
 */
public interface EndIconDelegate {

    default void n(p_2 info) {
    }

    default void o(AccessibilityEvent event) {
    }
}
