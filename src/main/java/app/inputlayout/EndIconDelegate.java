package app.inputlayout;

import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * What the end icon adds to the EditText's accessibility node (n) and events (o); nothing by
 * default.
 */
public interface EndIconDelegate {

    default void n(AccessibilityNodeInfoCompat info) {
    }

    default void o(AccessibilityEvent event) {
    }
}
