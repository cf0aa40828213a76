/*
 * Tests how a Material TextInputLayout builds its start row (icon and prefix) and the
 * accessibility node its EditText reports, under Robolectric. Each test gets its layout from
 * field(), which turns attribute/value pairs into an AttributeSet, adds an EditText, makes the
 * layout the activity's content and measures and lays it out 320 px wide, so sizes and compound
 * drawables are set before any assertion. node() sets the text before it creates a node, so each
 * node reflects the current text and focus. id() lets nodes be compared by the view they describe,
 * because every obtained node is a separate object.
 */
package app.inputlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.galrotia.sports.tips.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.util.ReflectionHelpers;

import most.betruth.crfun.R;

@RunWith(RobolectricTestRunner.class)
public class TextInputLayoutTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** A laid-out TextInputLayout with an EditText, from attribute / value pairs. */
    private TextInputLayout field(Object... attributes) {
        AttributeSetBuilder set = Robolectric.buildAttributeSet();
        // Arguments alternate attribute id and value string. An odd count throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        for (int i = 0; i < attributes.length; i += 2) {
            set.addAttribute((Integer) attributes[i], (String) attributes[i + 1]);
        }
        TextInputLayout layout = new TextInputLayout(activity, set.build());
        layout.addView(new EditText(activity));
        activity.setContentView(layout, new ViewGroup.LayoutParams(-1, -2));
        // The width is exact and the height unspecified, so the layout picks its own height, and
        // layout() then uses it. Without this pass, measured widths stay zero and the icon-width
        // checks would fail.
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 320, layout.getMeasuredHeight());
        return layout;
    }

    private AccessibilityNodeInfo node(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
        return layout.getEditText().createAccessibilityNodeInfo();
    }

    /**
     * Reads the private source id field by reflection. Two nodes obtained for the same view share
     * this id, so equal ids mean the same source view.
     */
    private static long id(AccessibilityNodeInfo node) {
        return ReflectionHelpers.getField(node, "mSourceNodeId");
    }

    @Test
    public void startRowShowsIconAndPrefixAndMakesRoomBeforeTheText() {
        // Both icon and prefix are set. The prefix gets no start padding because the icon sits
        // before it, and its top padding copies the EditText's so both texts share a baseline.
        TextInputLayout layout = field(R.attr.startIconDrawable, "@drawable/ic_icon_arsenal", R.attr.prefixText, "+44");
        StartIconLayout row = layout.b;
        EditText editText = layout.getEditText();
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        assertEquals(View.VISIBLE, row.prefixTextView.getVisibility());
        assertEquals("+44", row.prefixTextView.getText().toString());
        assertEquals(0, row.prefixTextView.getPaddingStart());
        assertEquals(editText.getCompoundPaddingTop(), row.prefixTextView.getPaddingTop());
        assertTrue(row.getTotalWidth() >= row.startIconView.getMeasuredWidth());
        assertTrue(row.startIconView.getMeasuredWidth() > 0);
        // The EditText leaves room for the row through a start compound drawable whose width
        // equals the row's total width.
        assertEquals(row.getTotalWidth(), editText.getCompoundDrawablesRelative()[0].getBounds().width());
    }

    @Test
    public void startRowHidesWhatDoesNotShow() {
        // With only a prefix, the icon is GONE and the prefix takes over the EditText's start
        // padding instead of having none.
        TextInputLayout prefixOnly = field(R.attr.prefixText, "+44");
        assertEquals(View.VISIBLE, prefixOnly.b.getVisibility());
        assertEquals(View.GONE, prefixOnly.b.startIconView.getVisibility());
        assertEquals(prefixOnly.getEditText().getPaddingStart(), prefixOnly.b.prefixTextView.getPaddingStart());

        // An empty prefix counts as no prefix. With no icon either, the whole row is GONE and no
        // start compound drawable is set.
        TextInputLayout neither = field(R.attr.prefixText, "");
        assertEquals(View.GONE, neither.b.prefixTextView.getVisibility());
        assertEquals(View.GONE, neither.b.getVisibility());
        assertNull(neither.getEditText().getCompoundDrawablesRelative()[0]);

        // Setting an icon later shows the row, and setting it back to null hides it again.
        neither.b.setStartIconDrawable(activity.getDrawable(R.drawable.ic_icon_lazio));
        assertEquals(View.VISIBLE, neither.b.getVisibility());
        neither.b.setStartIconDrawable(null);
        assertEquals(View.GONE, neither.b.getVisibility());
    }

    @Test
    public void negativeStartIconSizeIsRefused() {
        // "-4dp" fails while the layout is constructed inside field(), so the lambda throws before
        // any assertion on the layout.
        assertThrows(IllegalArgumentException.class, () -> field(R.attr.startIconMinSize, "-4dp"));
    }

    @Test
    public void editTextNodeTellsTextHintLengthErrorAndLabels() {
        TextInputLayout layout = field(android.R.attr.hint, "Phone", R.attr.prefixText, "+44",
                R.attr.helperText, "Mobile", R.attr.counterMaxLength, "5");
        // Five characters against counterMaxLength 5: the maximum is reported, there is no error,
        // the helper text view labels the field, and the node is traversed after the prefix view.
        AccessibilityNodeInfo node = node(layout, "12345");
        assertEquals("12345", node.getText().toString());
        assertEquals("Phone", node.getHintText().toString());
        assertFalse(node.isShowingHintText());
        assertEquals(5, node.getMaxTextLength());
        assertNull(node.getError());
        assertEquals(id(AccessibilityNodeInfo.obtain(layout.indicators.helperTextView)), (long) ReflectionHelpers.getField(node, "mLabelForId"));
        assertEquals(id(AccessibilityNodeInfo.obtain(layout.b.prefixTextView)), id(node.getTraversalAfter()));
    }

    @Test
    public void nodeTextIsTypedTextElseHintElsePlaceholder() {
        TextInputLayout layout = field(android.R.attr.hint, "Phone", R.attr.placeholderText, "7700");
        AccessibilityNodeInfo expanded = node(layout, "");
        // With empty text and no focus, hint and placeholder are joined as "Phone, 7700". Once
        // focused, only the hint remains.
        assertEquals("Phone, 7700", expanded.getText().toString());
        assertTrue(expanded.isShowingHintText());
        layout.getEditText().requestFocus();
        assertEquals("Phone", node(layout, "").getText().toString());
        // With no prefix here, traversal follows the start icon view instead.
        assertEquals(id(AccessibilityNodeInfo.obtain(layout.b.startIconView)), id(expanded.getTraversalAfter()));

        // Without a hint, the placeholder alone becomes the node text.
        TextInputLayout placeholderOnly = field(R.attr.placeholderText, "7700");
        assertEquals("7700", node(placeholderOnly, "").getText().toString());
    }

    @Test
    public void maxLengthOnlyAtTheCounterMaximumAndErrorBeforeOverflow() {
        TextInputLayout layout = field(R.attr.counterMaxLength, "3");
        // With a limit of 3: "12" reports -1 (no maximum), "123" reports 3, and "1234" gets the
        // counter's overflow message as its error.
        assertEquals(-1, node(layout, "12").getMaxTextLength());
        assertEquals(3, node(layout, "123").getMaxTextLength());
        assertEquals("Character limit exceeded 4 of 3", node(layout, "1234").getError().toString());
        // An error set explicitly replaces the counter's message on the node.
        layout.setError("Too long");
        assertEquals("Too long", node(layout, "1234").getError().toString());
    }
}
