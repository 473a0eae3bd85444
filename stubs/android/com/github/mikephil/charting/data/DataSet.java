package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's DataSet (not served): the entries, label, colours and value drawing flag. */
public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(List.of(color));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** The real library works out the y range here; the stand-in's charts do it when drawing. */
    public void calcMinMax() {
    }
}
