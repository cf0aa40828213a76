package h;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text field's text views (prefix, helper text).
 */
public class h1_2 extends AppCompatTextView {

    public h1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
