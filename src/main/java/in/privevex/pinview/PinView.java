/*
 * Adds no behavior to AppCompatEditText. The three constructors pass the context, attributes and
 * default style straight up, so the view can be created in code or inflated from layout XML.
 */
package in.privevex.pinview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The PIN entry field of the app lock screen: an edit text of digits (callers use setText).
 */
public class PinView extends AppCompatEditText {
    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
