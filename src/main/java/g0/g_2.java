package g0;

import app.apidata.AnalyticsEvent;
import app.logging.AppLogger;

/**
 * R8's merged runnable group as the log-in reply uses it: kind 10 writes the log-in call's record
 * to the app's debug log.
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
        AnalyticsEvent event = (AnalyticsEvent) arg;
        AppLogger.log(event.getApiEndPoint(), event.getApiDateTime() + " " + event.getScreeName() + " " + event.getApiReq() + " " + event.getApiRes());
    }
}
