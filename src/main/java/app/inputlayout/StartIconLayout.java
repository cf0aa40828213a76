/*
 * Builds the start strip of a TextInputLayout: a checkable icon button followed by a prefix label.
 * The constructor configures both once from the attributes object, then adds the icon before the
 * prefix. Icon changes pass through setStartIconVisible, which recomputes the prefix padding and
 * then the visibility. onMeasure repeats the padding step. Every visibility pass ends by calling q
 * on the owning layout. Changes to hintSuppressed or prefixText take effect only at the next
 * updateVisibility call.
 */
package app.inputlayout;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.emoji2.text.m_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import most.betruth.crfun.R;

public final class StartIconLayout extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;

    public CharSequence prefixText;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public boolean hintSuppressed;

    public StartIconLayout(TextInputLayout textInputLayout, d_2 attributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflating with this as root but not attached gives the button LinearLayout params, which
        // are margin params, so the margin casts here and in getTotalWidth hold. The button is
        // added explicitly at the end.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new AppCompatTextView(getContext(), null);

        if (m_2.d0(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Reset the click listeners of the start icon
        OnLongClickListener tmp = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        m_2.Z0(startIconView, tmp);
        startIconLongClickListener = null;

        startIconView.setOnLongClickListener(null);
        m_2.Z0(startIconView, null);

        if (attributes.t(69)) {
            startIconTintList =
                    m_2.L(getContext(), attributes, 69);
        }

        if (attributes.t(70)) {
            startIconTintMode =
                    m_2.F0(
                            attributes.o(70, -1), null);
        }

        if (attributes.t(66)) {
            setStartIconDrawable(attributes.l(66));
            if (attributes.t(65)) {
                CharSequence contentDescription = attributes.s(65);
                // Reference comparison: the description is set unless the identical object is
                // already there.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(
                    attributes.h(64, true));
        }

        int iconSize =
                attributes.k(
                        67,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (iconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // startIconSize begins at 0, so a positive size such as 48 is stored and applied as the
        // minimum width and height. A size of 0 leaves the field and the button's minimums
        // untouched.
        if (iconSize != startIconSize) {
            startIconSize = iconSize;
            startIconView.setMinimumWidth(iconSize);
            startIconView.setMinimumHeight(iconSize);
        }
        if (attributes.t(68)) {
            startIconView.setScaleType(startIconScaleType = m_2.w(attributes.o(68, -1)));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(attributes.q(60, 0));
        if (attributes.t(61)) {
            prefixTextView.setTextColor(attributes.i(61));
        }
        CharSequence prefix = attributes.s(59);
        // An empty prefix is kept as null so updateVisibility hides the label, though the raw
        // value still goes to setText.
        this.prefixText = !TextUtils.isEmpty(prefix) ? prefix : null;
        prefixTextView.setText(prefix);

        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Adds this strip's start padding, the prefix label's start padding and, only while the icon
     * is visible, its measured width plus start margin. For example, a 48px icon with an 8px
     * margin and zero paddings gives 56. The prefix text width is not included, and measured width
     * is 0 before a measure pass.
     */
    public final int getTotalWidth() {
        int startIconWidth = 0;
        if (startIconView.getVisibility() == VISIBLE) {
            startIconWidth = startIconView.getMeasuredWidth() + MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams());
        }
        int ownPaddingStart = ViewCompat.getPaddingStart(this);
        return ViewCompat.getPaddingStart(prefixTextView) + ownPaddingStart + startIconWidth;
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            m_2.f(inputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            m_2.Q0(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            // Clear any listeners and content description in case the drawable is
            // re-set.
            OnLongClickListener tmp = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            m_2.Z0(startIconView, tmp);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            m_2.Z0(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on an actual change, so repeated calls with the same value skip both passes.
        // Hidden uses GONE, so the icon takes no space.
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early while inputLayout.d is null. Otherwise the label takes its top and bottom from
     * that view's compound padding and its end gap from the prefix-suffix dimension.
     */
    public final void updatePrefixPadding() {
        TextView editText = inputLayout.d;
        if (editText == null) {
            return;
        }
        int paddingStart;
        // A visible icon already occupies the start, so the prefix needs no start padding. Without
        // it the prefix copies the field's start padding to keep the same inset.
        if (startIconView.getVisibility() == VISIBLE) {
            paddingStart = 0;
        } else {
            paddingStart = ViewCompat.getPaddingStart(editText);
        }
        ViewCompat.setPaddingRelative(prefixTextView,
                paddingStart,
                editText.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // The prefix shows only with a non-null prefixText and hintSuppressed false, and the strip
        // shows if the icon or the prefix does. Example: icon GONE with a null prefix gives both
        // GONE, while icon VISIBLE with a null prefix keeps the strip VISIBLE and the label GONE.
        int baseVisibility = prefixText == null || hintSuppressed ? View.GONE : View.VISIBLE;
        setVisibility(startIconView.getVisibility() == VISIBLE || baseVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(baseVisibility);
        inputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after each measure so it follows changes to the text field's
        // padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
