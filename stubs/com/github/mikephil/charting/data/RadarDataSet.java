// Stand-in for MPAndroidChart (not served by a registry here): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private boolean drawHighlightCircle;
    /**
     * Starts at 0, transparent; MPAndroidChart starts this fill as white.
     */
    private int highlightCircleFillColor;
    private int highlightCircleStrokeColor;
    private float highlightCircleStrokeWidth;
    private float highlightCircleInnerRadius;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) { drawHighlightCircle = enabled; }

    public void setHighlightCircleFillColor(int color) { highlightCircleFillColor = color; }

    public void setHighlightCircleStrokeColor(int color) { highlightCircleStrokeColor = color; }

    public void setHighlightCircleStrokeWidth(float width) { highlightCircleStrokeWidth = width; }

    public void setHighlightCircleInnerRadius(float radius) { highlightCircleInnerRadius = radius; }
}
