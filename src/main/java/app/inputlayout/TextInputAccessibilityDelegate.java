package app.inputlayout;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import h0.c_2;

import i0.p_2;

/**
 * Builds the text field's accessibility node from the layout's text, hint, error, placeholder and
 * counter state.
 */
public final class TextInputAccessibilityDelegate extends c_2 {

    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void d(View host, p_2 info) {
        // Default node info is filled first, and the calls below override parts of it.
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);

        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean shouldShowText = !TextUtils.isEmpty(text);
        boolean shouldShowHint = !TextUtils.isEmpty(hint);
        boolean isHintExpanded = !textInputLayout.t0;
        boolean shouldShowError = !TextUtils.isEmpty(error);
        boolean shouldShowPathHelperError = shouldShowError || !TextUtils.isEmpty(counterOverflowDescription);
        String hintString = shouldShowHint ? hint.toString() : "";
        StartIconLayout startIconLayout = textInputLayout.b;
        // Traverse after the prefix text when it is shown, otherwise after the start icon
        View startIconOrLabelView;
        if (startIconLayout.prefixTextView.getVisibility() == View.VISIBLE) {
            startIconOrLabelView = startIconLayout.prefixTextView;
            info.a.setLabelFor(startIconOrLabelView);
        } else {
            startIconOrLabelView = startIconLayout.startIconView;
        }
        info.a.setTraversalAfter(startIconOrLabelView);
        // Node text priority is typed text, then the hint, then the placeholder alone. The
        // placeholder is appended to the hint only while the hint is expanded, e.g. "Email,
        // name@x".
        if (shouldShowText) {
            info.k(text);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.k(hintString);
            if (isHintExpanded && placeholderText != null) {
                info.k(hintString + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.k(placeholderText);
        }

        if (!TextUtils.isEmpty(hintString)) {
            // From API 26 the hint has its own node field. Before that it is folded into the text,
            // e.g. "abc, Email".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.j(hintString);
            } else {
                String newContentDescription = shouldShowText ? text + ", " + hintString : hintString;
                info.k(newContentDescription);
            }
            final boolean isShowingHint = !shouldShowText;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.a.setShowingHintText(isShowingHint);
            } else {
                info.h(4, isShowingHint);
            }
        }

        // Max length is reported only when the text length equals the counter maximum exactly;
        // otherwise it is -1.
        boolean maxLengthEnabled = text != null && text.length() == counterMaxLength;
        info.a.setMaxTextLength(maxLengthEnabled ? counterMaxLength : -1);
        
        // The error text takes precedence over the counter overflow description when both are
        // present.
        if (shouldShowPathHelperError) {
            info.a.setError(shouldShowError ? error : counterOverflowDescription);
        }

        AppCompatTextView indicatorTextView = textInputLayout.indicators.helperTextView;
        if (indicatorTextView != null) {
            info.a.setLabelFor(indicatorTextView);
        }

        textInputLayout.c.b().n(info);
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        super.e(host, event);
        textInputLayout.c.b().o(event);
    }
}
