/*
 * Runs the text field end to end under Robolectric: a real activity supplies the context, and
 * system properties decide which attributes the layout sees. After a layout pass the test reads
 * back the start row's views, the EditText's start drawable and its accessibility node. It asserts
 * nothing, so it fails only if a step throws.
 */
package app.inputlayout;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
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

/**
 * The text field example (README): the caller's part. It builds a TextInputLayout from the
 * attributes given as -Dicon=true -Dprefix= -Dhint= -Dplaceholder= -Dhelper= -Dcounter= and sets
 * -Derror= and -Dtext=, lays it out and prints the start row and the EditText's accessibility
 * node.
 */
@RunWith(RobolectricTestRunner.class)
public class TextFieldRun {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AttributeSetBuilder attributes = Robolectric.buildAttributeSet();
        // Boolean.getBoolean is true only when the property equals true, ignoring case; any other
        // value, or none, leaves the icon out.
        if (Boolean.getBoolean("icon")) {
            attributes.addAttribute(R.attr.startIconDrawable, "@drawable/ic_icon_arsenal");
        }
        // An absent property adds no attribute, so the style default applies; counterMaxLength
        // then falls back to -1 in TextInputLayout.
        add(attributes, R.attr.prefixText, "prefix");
        add(attributes, android.R.attr.hint, "hint");
        add(attributes, R.attr.placeholderText, "placeholder");
        add(attributes, R.attr.helperText, "helper");
        add(attributes, R.attr.counterMaxLength, "counter");
        TextInputLayout layout = new TextInputLayout(activity, attributes.build());
        EditText editText = new EditText(activity);
        // Going through TextInputLayout.addView puts the EditText into the frame, installs
        // TextInputAccessibilityDelegate and sizes its start drawable.
        layout.addView(editText);
        // A missing error property passes null.
        layout.setError(System.getProperty("error"));
        // Set after addView so the layout's TextWatcher refreshes drawable state, which sets t0
        // once the text is non-empty.
        editText.setText(System.getProperty("text", ""));
        activity.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the queued main-looper work, including the layout pass whose onMeasure calls q()
        // with measured widths, before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        StartIconLayout row = layout.b;
        System.out.println("start row: " + visibility(row) + ", icon: " + visibility(row.startIconView)
                + ", prefix: " + visibility(row.prefixTextView) + " \"" + row.prefixTextView.getText() + "\"");
        System.out.println("prefix padding (start top end bottom): " + row.prefixTextView.getPaddingStart() + " "
                + row.prefixTextView.getPaddingTop() + " " + row.prefixTextView.getPaddingEnd() + " "
                + row.prefixTextView.getPaddingBottom());
        System.out.println("total width: " + row.getTotalWidth());
        // Slot 0 is the start side; it is null while the start row is not visible, because q()
        // then sets no drawable.
        Drawable start = editText.getCompoundDrawablesRelative()[0];
        System.out.println("EditText start drawable width: " + (start == null ? "none" : start.getBounds().width()));

        AccessibilityNodeInfo node = editText.createAccessibilityNodeInfo();
        System.out.println("node text: " + node.getText());
        System.out.println("node hint text: " + node.getHintText() + ", showing hint: " + node.isShowingHintText());
        System.out.println("node max text length: " + node.getMaxTextLength());
        System.out.println("node error: " + node.getError());
        // Read by reflection because the public getter returns a node, not the raw id that name()
        // compares.
        long labelFor = ReflectionHelpers.getField(node, "mLabelForId");
        System.out.println("node label for: " + name(layout, labelFor));
        AccessibilityNodeInfo after = node.getTraversalAfter();
        System.out.println("node traverses after: " + (after == null ? "none" : name(layout, ReflectionHelpers.getField(after, "mSourceNodeId"))));
    }

    private static void add(AttributeSetBuilder attributes, int attribute, String property) {
        String value = System.getProperty(property);
        if (value != null) {
            attributes.addAttribute(attribute, value);
        }
    }

    private static String visibility(View view) {
        return view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
    }

    /** The id name of the view in root's tree whose accessibility node id is nodeId. */
    private static String name(View root, long nodeId) {
        // Builds a fresh node for root and compares its source id with nodeId, then searches the
        // children depth-first; the first match wins, and null means no view in the tree has that
        // id.
        if (nodeId == ReflectionHelpers.<Long>getField(AccessibilityNodeInfo.obtain(root), "mSourceNodeId")) {
            // A view without an id is named helper text view when it is the parent layout's helper
            // view, else by its class name; this branch needs that view's parent to be a
            // TextInputLayout.
            return root.getId() != View.NO_ID ? root.getResources().getResourceEntryName(root.getId())
                    : root == ((TextInputLayout) root.getParent()).indicators.helperTextView ? "helper text view" : root.getClass().getSimpleName();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String name = name(((ViewGroup) root).getChildAt(i), nodeId);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }
}
