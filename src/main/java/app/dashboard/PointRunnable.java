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
        LineChart pointHandler = chartFragment.pointHandler;
        float x = this.x;
        float y = this.y;
        if (1 >= pointHandler.getData().getEntryCount()) {
            pointHandler.highlightValue(null, true);
            return;
        }
        pointHandler.highlightValue(new Highlight(x, y), true);
    }
}
