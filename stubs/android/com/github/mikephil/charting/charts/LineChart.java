/*
 * The axes are kept but never drawn. The grid, zoom, scale and drag setters ignore their argument,
 * where the library applies them; a set with fewer than two entries draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (not served): draws each data set as a plain polyline
 * of its entries scaled to the view, in the set's colour. Zoom and drag settings are kept only.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    @Override
    protected void draw(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n < 2) {
                continue;
            }
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
            float range = max > min ? max - min : 1f;
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < n; i++) {
                Entry a = set.getValues().get(i - 1);
                Entry b = set.getValues().get(i);
                canvas.drawLine(getWidth() * (i - 1f) / (n - 1), getHeight() * (max - a.getY()) / range,
                        getWidth() * (float) i / (n - 1), getHeight() * (max - b.getY()) / range, paint);
            }
        }
    }
}
