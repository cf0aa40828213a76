/*
 * Describes a TextInputLayout to accessibility services by filling its node from the layout's
 * current text, hint, placeholder, error and counter values. Traversal is placed after the prefix
 * label when it is visible, otherwise after the start icon of the layout's StartIconLayout. Both
 * callbacks end by passing the node to n, or the event to o, on the object returned by
 * textInputLayout.c.b().
 */
package app.inputlayout;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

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
            info.setLabelFor(startIconOrLabelView);
        } else {
            startIconOrLabelView = startIconLayout.startIconView;
        }
        info.setTraversalAfter(startIconOrLabelView);
        // Entered text wins. Otherwise the hint is used, followed by the placeholder while
        // isHintExpanded is true: hint Name with placeholder First last reads "Name, First last".
        // Failing both, the placeholder alone is used.
        if (shouldShowText) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.setText(hintString);
            if (isHintExpanded && placeholderText != null) {
                info.setText(hintString + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintString)) {
            // From API 26 the hint has its own field. Before that it is folded into the text,
            // replacing what was set above: with no text the node reads just the hint, and with
            // text it reads the text then the hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info.setHintText(hintString);
            } else {
                String newContentDescription = shouldShowText ? text + ", " + hintString : hintString;
                info.setText(newContentDescription);
            }
            info.setShowingHintText(!shouldShowText);
        }

        // Max length is reported only when the text is exactly at the counter limit. With a limit
        // of 10, ten characters report 10, while nine characters or null text report -1.
        boolean maxLengthEnabled = text != null && text.length() == counterMaxLength;
        info.setMaxTextLength(maxLengthEnabled ? counterMaxLength : -1);
        
        if (shouldShowPathHelperError) {
            // Error text takes priority, and the counter overflow description is used only when
            // the error is empty.
            info.setError(shouldShowError ? error : counterOverflowDescription);
        }

        AppCompatTextView indicatorTextView = textInputLayout.indicators.helperTextView;
        if (indicatorTextView != null) {
            // A node holds one labeled view, so when a helper text view exists it replaces the
            // prefix set earlier.
            info.setLabelFor(indicatorTextView);
        }

        textInputLayout.c.b().n(info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        textInputLayout.c.b().o(event);
    }
}
