/*
 * Without a chart no " %" is added here; MPAndroidChart's getFormattedValue always appends it.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart's PercentFormatter (not served): "12.3 %" when the chart uses percent values. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    public PercentFormatter() {
        this(null);
    }


    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + (chart != null && chart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
