// Stand-in for MPAndroidChart (not served by a registry here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis yAxis = new YAxis();
    private boolean drawWeb = true;
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() { return yAxis; }

    public void setDrawWeb(boolean enabled) { drawWeb = enabled; }

    /**
     * Both web widths are kept as given in this stub; MPAndroidChart converts them from dp to
     * pixels.
     */
    public void setWebLineWidth(float width) { webLineWidth = width; }

    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }
}
