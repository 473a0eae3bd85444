package app.dashboard;

import app.chart.PointHandler;

import app.geometry.ChartPoint;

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
        PointHandler pointHandler = chartFragment.pointHandler;
        float f = this.x;
        float f2 = this.y;
        if (1 >= pointHandler.points.count()) {
            pointHandler.select(null, true);
            return;
        }
        pointHandler.select(new ChartPoint(f, f2), true);
    }
}
