package g0;

import android.content.Context;

import app.apidata.AnalyticsEvent;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The runnables of several screens in one class, as the log-in reply uses them: kind 10 writes the log-in call's record
 * to the debug-mode API log (ApiDataBase), on the disk executor.
 */
public final class g_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public g_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ApiDataBase.getInstance((Context) target).analyticsEventDao().insert((AnalyticsEvent) arg);
    }
}
