/*
 * When run, highlights the point at the stored x and y on the ChartFragment's line chart, or
 * clears any highlight when the chart holds one entry or fewer. The true argument asks the chart
 * to call its selection listener.
 */
package app.dashboard;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

public final class PointRunnable implements Runnable {
    public final ChartFragment owner;
    public final float x;
    public final float y;

    public PointRunnable(ChartFragment chartFragment, float x, float y) {
        this.owner = chartFragment;
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChartFragment chartFragment = this.owner;
        LineChart lineChart = chartFragment.lineChart;
        float x = this.x;
        float y = this.y;
        // The chart must already have data set, since getData() is read with no check.
        if (1 >= lineChart.getData().getEntryCount()) {
            lineChart.highlightValue(null, true);
            return;
        }
        lineChart.highlightValue(new Highlight(x, y), true);
    }
}
