package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineData (not served). */
public class LineData extends ChartData<LineDataSet> {
    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
