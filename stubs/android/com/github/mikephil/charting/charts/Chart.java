/*
 * Keeps the data and settings and calls the subclass's draw only when data is set. Unlike the
 * library, highlightValues, setLastHighlighted, the extra offsets and the drag friction do nothing
 * here, and highlightValue ignores callListener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart, not served): keeps the
 * data, description, legend and marker it is given, with only the setters the app calls, and
 * leaves the drawing to the subclasses.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private boolean highlightPerTap = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setLastHighlighted(Highlight[] highlights) {
    }

    public void highlightValues(Highlight[] highlights) {
    }

    public void highlightValue(Highlight high, boolean callListener) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setExtraLeftOffset(float offset) {
    }

    public void setExtraTopOffset(float offset) {
    }

    public void setExtraRightOffset(float offset) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData != null) {
            draw(canvas, mData);
        }
    }

    protected abstract void draw(Canvas canvas, T data);
}
