package g0;

import android.content.Context;

import app.apidata.AnalyticsEvent;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The log-in reply's runnable (kind 10): writes the log-in call's record to the debug-mode API log (ApiDataBase),
 * on the executor it is given to.
 */
public final class LoginApiLogWriter implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public LoginApiLogWriter(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ApiDataBase.getInstance((Context) target).analyticsEventDao().insert((AnalyticsEvent) arg);
    }
}
