package i0;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node (a) with its text, hint text and, before API 26, boolean properties kept
 * in the node's extras.
 */
public final class p_2 {
    public static final String BOOLEAN_PROPERTY_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";

    public final AccessibilityNodeInfo a;

    public p_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    public final void k(CharSequence text) {
        a.setText(text);
    }

    public final void j(CharSequence hintText) {
        a.setHintText(hintText);
    }

    public final void h(int property, boolean value) {
        Bundle extras = a.getExtras();
        int properties = extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & ~property;
        extras.putInt(BOOLEAN_PROPERTY_KEY, properties | (value ? property : 0));
    }
}
