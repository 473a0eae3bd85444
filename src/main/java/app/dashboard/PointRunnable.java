package app.dashboard;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

public final class PointRunnable implements Runnable {
    public final ChartFragment owner;
    public final float x;
    public final float y;

    public PointRunnable(ChartFragment chartFragment, float f, float f2) {
        this.owner = chartFragment;
        this.x = f;
        this.y = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChartFragment chartFragment = this.owner;
        LineChart pointHandler = chartFragment.pointHandler;
        float f = this.x;
        float f2 = this.y;
        if (1 >= pointHandler.getData().getEntryCount()) {
            pointHandler.highlightValue(null, true);
            return;
        }
        pointHandler.highlightValue(new Highlight(f, f2), true);
    }
}
