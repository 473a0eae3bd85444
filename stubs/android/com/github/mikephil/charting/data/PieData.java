package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's PieData (not served): one data set. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(List.of(dataSet));
    }

    public PieDataSet getDataSet() {
        return getDataSets().get(0);
    }
}
