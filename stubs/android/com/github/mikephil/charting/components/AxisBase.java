package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served): the label entries (mEntries, mEntryCount,
 * as formatters read them), the formatter, label count and minimum.
 */
public abstract class AxisBase extends ComponentBase {
    public float[] mEntries = new float[] {};
    public int mEntryCount;
    private ValueFormatter formatter;
    private float axisMinimum;

    public void setValueFormatter(ValueFormatter f) {
        formatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setLabelCount(int count) {
        mEntryCount = count;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }
}
