/*
 * Registers a pre-draw listener while attached. On each pass it looks up the view named by
 * labelFor and copies that view's alpha and visibility onto this text.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The word shown beside an image control (android:labelFor, a sibling): it takes the control's
 * visibility and alpha before each draw, so a control that the code hides or fades takes its word
 * with it.
 */
public class ControlLabel extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    public ControlLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed before detach, so the tree observer never keeps calling
        // a label that has left the window.
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        // The control is searched for in the parent's whole subtree. With no labelFor id set, or
        // no match found, the label is left unchanged.
        View control = ((View) getParent()).findViewById(getLabelFor());
        if (control == null) {
            return true;
        }
        // Alpha is copied on every pass. For example, a control at 0.4 gives the label 0.4.
        setAlpha(control.getAlpha());
        if (control.getVisibility() == getVisibility()) {
            return true;
        }
        setVisibility(control.getVisibility());
        // Returning false cancels this frame because the visibility has just changed. The next
        // pass draws with the new state.
        return false;
    }
}
