/*
 * Formatter, text size and notifyDataChanged do nothing here; MPAndroidChart applies them and
 * recalculates ranges.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** Stand-in for MPAndroidChart's ChartData (not served): the data sets and their value style. */
public abstract class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void setValueFormatter(ValueFormatter f) {
    }

    public void setValueTextSize(float size) {
    }

    public void notifyDataChanged() {
    }
}
