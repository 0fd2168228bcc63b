// Stand-in for MPAndroidChart (not served by a registry here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends PieRadarChartBase<PieData> {
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = 0xFFFFFFFF;
    private boolean drawHole = true;
    private boolean usePercentValues;
    private float centerTextSize = 12f;
    private int centerTextColor = 0xFF000000;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getHoleRadius() { return holeRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    /**
     * Stored as given; the library treats the size as dp and converts it to pixels for the
     * center-text paint.
     */
    public void setCenterTextSize(float size) { centerTextSize = size; }

    public void setCenterTextColor(int color) { centerTextColor = color; }
}
