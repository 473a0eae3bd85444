/*
 * Setters here store nothing; MPAndroidChart keeps each setting for drawing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet (not served): slice and value-line settings are kept only. */
public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float space) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setValueLineColor(int color) {
    }

}
