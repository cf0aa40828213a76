/*
 * Wraps a TintTypedArray and forwards each short-named read to it, so TextInputLayout and m_2 can
 * pass one object around. The array stays in field a, and the owner recycles it there once all
 * reads are done.
 */
package androidx.activity.result;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

/**
 * A view's attribute array, read through appcompat's TintTypedArray.
 */
public final class d_2 {
    public final TintTypedArray a;

    public d_2(TintTypedArray a) {
        this.a = a;
    }

    public final boolean t(int index) {
        return a.hasValue(index);
    }

    /**
     * Returns defaultValue when the attribute is absent, as TextInputLayout relies on with -1 for
     * counterMaxLength.
     */
    public final int o(int index, int defaultValue) {
        return a.getInt(index, defaultValue);
    }

    public final Drawable l(int index) {
        return a.getDrawable(index);
    }

    public final CharSequence s(int index) {
        return a.getText(index);
    }

    public final boolean h(int index, boolean defaultValue) {
        return a.getBoolean(index, defaultValue);
    }

    public final int k(int index, int defaultValue) {
        return a.getDimensionPixelSize(index, defaultValue);
    }

    public final int q(int index, int defaultValue) {
        // Yields defaultValue when the attribute is not a resource reference; m_2.L passes 0 and
        // then falls back to i.
        return a.getResourceId(index, defaultValue);
    }

    public final ColorStateList i(int index) {
        return a.getColorStateList(index);
    }
}
