/*
 * Scales its measured height by an expansion fraction from 0 to 1, so children are measured at
 * full size but only partly shown. animateTo runs a ValueAnimator from the current fraction to the
 * target and passes this layout to an ExpansionAnimatorListener. setExpansion stores a fraction,
 * sets the end states, toggles visibility, notifies the listener and requests layout.
 */
package in.privevex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.feedback.ExpansionAnimatorListener;

import in.privevex.student.R;

/**
 * A container that expands to its content height and collapses to nothing, animated over 300 ms.
 * The layout attribute el_expanded gives the first state (collapsed when absent). A listener
 * gets the fraction and the state: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded.
 */
public class ExpandableLayout extends FrameLayout {
    public interface ExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public float expansion;
    public int state;
    public ValueAnimator animator;
    public ExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        // No listener can be set yet at this point, so the starting state is never reported.
        setExpansion(a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1f : 0f);
        a.recycle();
    }

    public boolean isExpanded() {
        // A layout that is still expanding already counts as expanded, so a toggle made
        // mid-animation will collapse it.
        return state == 2 || state == 3;
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    public void setOnExpansionUpdateListener(ExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void animateTo(float target) {
        // Any running animation is cancelled first. If the target equals the current fraction,
        // nothing more happens; for example, calling collapse while already at 0.
        if (animator != null) animator.cancel();
        if (target == expansion) return;
        // The direction is chosen from the current fraction. Reversing mid-way, such as collapsing
        // at 0.6, animates from 0.6 to 0 over the full 300 ms.
        state = target > expansion ? 2 : 1;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ExpansionAnimatorListener(this));
        animator.start();
    }

    public void setExpansion(float value) {
        expansion = value;
        // Fractions strictly between 0 and 1 keep whatever state animateTo set.
        if (value == 0f) state = 0;
        else if (value == 1f) state = 3;
        // GONE only at exactly 0, so a collapsed layout takes no space.
        setVisibility(value == 0f ? GONE : VISIBLE);
        if (listener != null) listener.onExpansionUpdate(value, state);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: content measured at 200 px with an expansion of 0.25 reports a height of 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
