package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import app.inputlayout.EndIconDelegate;
import app.inputlayout.NoOpEndIconDelegate;
import app.inputlayout.StartIconLayout;
import app.inputlayout.TextInputAccessibilityDelegate;

import most.betruth.crfun.R;

/**
 * The project's text field: the start row (b, StartIconLayout) and the EditText child (d) share one
 * frame, the helper text sits below it. It reads hint, placeholderText, counterMaxLength,
 * helperText and the start row's attributes, and gives the EditText
 * TextInputAccessibilityDelegate.
 */
public class TextInputLayout extends LinearLayout {
    public final FrameLayout inputFrame;
    public final StartIconLayout b;
    public final EndLayout c = new EndLayout();
    public EditText d;
    public final Indicators indicators = new Indicators();
    /** Whether the hint is collapsed: the EditText is focused or holds text. */
    public boolean t0;

    public CharSequence hint;
    public CharSequence placeholderText;
    public CharSequence error;
    public int counterMaxLength;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.textInputStyle);
        setOrientation(VERTICAL);
        setAddStatesFromChildren(true);
        inputFrame = new FrameLayout(context);
        inputFrame.setAddStatesFromChildren(true);
        super.addView(inputFrame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        d_2 attributes = new d_2(TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.TextInputLayout, R.attr.textInputStyle, R.style.Widget_Design_TextInputLayout));
        hint = attributes.s(R.styleable.TextInputLayout_android_hint);
        placeholderText = attributes.s(R.styleable.TextInputLayout_placeholderText);
        counterMaxLength = attributes.o(R.styleable.TextInputLayout_counterMaxLength, -1);
        CharSequence helperText = attributes.s(R.styleable.TextInputLayout_helperText);
        b = new StartIconLayout(this, attributes);
        attributes.a.recycle();
        inputFrame.addView(b);
        if (!TextUtils.isEmpty(helperText)) {
            indicators.helperTextView = new AppCompatTextView(context, null);
            indicators.helperTextView.setText(helperText);
            super.addView(indicators.helperTextView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The EditText child goes into the frame beside the start row. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof EditText)) {
            super.addView(child, index, params);
            return;
        }
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(params);
        frameParams.gravity = Gravity.CENTER_VERTICAL;
        inputFrame.addView(child, frameParams);
        d = (EditText) child;
        ViewCompat.setAccessibilityDelegate(d, new TextInputAccessibilityDelegate(this));
        d.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshDrawableState();
            }
        });
        refreshDrawableState();
        b.updatePrefixPadding();
        q();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        t0 = d != null && (d.hasFocus() || d.length() > 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The start row's width is known only now; measure again if the EditText's room changed.
        if (q()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Gives the EditText a start dummy drawable as wide as the start row's total width while the row
     * shows, none while it is hidden; true when that changed.
     */
    public final boolean q() {
        if (d == null || b == null) {
            return false;
        }
        Drawable[] drawables = d.getCompoundDrawablesRelative();
        Drawable start = null;
        if (b.getVisibility() == VISIBLE) {
            start = new ColorDrawable();
            start.setBounds(0, 0, b.getTotalWidth(), 1);
        }
        int oldWidth = drawables[0] == null ? -1 : drawables[0].getBounds().width();
        int newWidth = start == null ? -1 : start.getBounds().width();
        if (oldWidth == newWidth) {
            return false;
        }
        d.setCompoundDrawablesRelative(start, drawables[1], drawables[2], drawables[3]);
        return true;
    }

    public EditText getEditText() {
        return d;
    }

    public CharSequence getHint() {
        return hint;
    }

    public CharSequence getError() {
        return error;
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    /** Says that the text is over counterMaxLength, or null while it is not. */
    public CharSequence getCounterOverflowDescription() {
        if (d == null || counterMaxLength <= 0 || d.length() <= counterMaxLength) {
            return null;
        }
        return getContext().getString(R.string.character_counter_overflowed_content_description,
                d.length(), counterMaxLength);
    }

    /** The end of the field: its icon delegate. */
    public static final class EndLayout {
        public final EndIconDelegate a = new NoOpEndIconDelegate();

        public final EndIconDelegate b() {
            return a;
        }
    }

    /** The helper text view, null while there is no helper text. */
    public static final class Indicators {
        public AppCompatTextView helperTextView;
    }
}
