/*
 * Width is stored as given; MPAndroidChart clamps it to 0–10 and converts dp to pixels.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineDataSet (not served): line width and colours. */
public class LineDataSet extends DataSet<Entry> {
    private float lineWidth = 1f;
    private int highLightColor;
    private int circleColor;
    private int circleHoleColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public void disableDashedLine() {
    }
}
