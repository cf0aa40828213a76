package androidx.emoji2.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.d_2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers of the screens (view lookup, back callbacks) and of StartIconLayout (icon
 * attributes, tint and clickability).
 */
public final class m_2 {

    private m_2() {
    }

    /** The view with the given id in root's tree, or null. */
    public static View E(View root, int id) {
        return root.findViewById(id);
    }

    /** Adds an enabled back callback, bound to owner's lifecycle, that invokes onBack with itself. */
    public static OnBackPressedCallback d(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                          Function1<Object, ?> onBack) {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        };
        dispatcher.addCallback(owner, callback);
        return callback;
    }

    /** Whether the font is scaled up to 1.3 or more. */
    public static boolean d0(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** Sets the long-click listener; clickable, focusable and long-clickable follow the listeners. */
    public static void Z0(CheckableImageButton button, View.OnLongClickListener onLongClickListener) {
        button.setOnLongClickListener(onLongClickListener);
        boolean hasOnClickListener = button.hasOnClickListeners();
        boolean hasOnLongClickListener = onLongClickListener != null;
        button.setFocusable(hasOnClickListener || hasOnLongClickListener);
        button.setClickable(hasOnClickListener);
        button.setPressable(hasOnClickListener);
        button.setLongClickable(hasOnLongClickListener);
    }

    /** The colour state list of the attribute, resolving a colour resource id first. */
    public static ColorStateList L(Context context, d_2 attributes, int index) {
        if (attributes.t(index)) {
            int resourceId = attributes.q(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.i(index);
    }

    /** The tint mode of a tintMode enum value, else defaultMode. */
    public static PorterDuff.Mode F0(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /** The scale type of a startIconScaleType enum value (res/values/attrs.xml). */
    public static ImageView.ScaleType w(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /** Applies the tint list and mode to the button's drawable. */
    public static void f(TextInputLayout layout, CheckableImageButton button, ColorStateList tint,
                         PorterDuff.Mode mode) {
        Drawable icon = button.getDrawable();
        if (icon == null || (tint == null && mode == null)) {
            return;
        }
        icon = DrawableCompat.wrap(icon).mutate();
        if (tint != null) {
            DrawableCompat.setTintList(icon, tint);
        }
        if (mode != null) {
            DrawableCompat.setTintMode(icon, mode);
        }
        button.setImageDrawable(icon);
    }

    /** Re-tints the button's drawable with the tint's colour for the layout's drawable state. */
    public static void Q0(TextInputLayout layout, CheckableImageButton button, ColorStateList tint) {
        Drawable icon = button.getDrawable();
        if (icon == null || tint == null || !tint.isStateful()) {
            return;
        }
        int color = tint.getColorForState(layout.getDrawableState(), tint.getDefaultColor());
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
        button.setImageDrawable(icon);
    }
}
