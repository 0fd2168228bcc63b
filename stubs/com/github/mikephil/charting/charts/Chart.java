// Stand-in for MPAndroidChart (not served by a registry here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

/** Keeps the data and settings it is given; draws no chart. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    private boolean touchEnabled = true;
    private Highlight[] highlighted;
    private int animationMillis;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() { return mData; }

    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return mXAxis; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() { return highlighted; }

    /**
     * Only records the duration; the library animates the chart over that many milliseconds.
     */
    public void animateX(int durationMillis) { animationMillis = durationMillis; }

    public void animateY(int durationMillis) { animationMillis = durationMillis; }

    /**
     * Keeps only the longer duration and ignores both easing options, where the library animates
     * each axis with its own duration and easing.
     */
    public void animateXY(int xMillis, int yMillis, Easing.EasingOption x, Easing.EasingOption y) {
        animationMillis = Math.max(xMillis, yMillis);
    }
}
