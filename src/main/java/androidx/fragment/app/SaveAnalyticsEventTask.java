package androidx.fragment.app;

import android.content.Context;

import app.apidata.AnalyticsEvent;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The app's own runnables of several screens in one class (kind picks the lambda). 5
 * (forgot password) and 10 (SWP): keep the screen's analytics event in the API log.
 */
public final class SaveAnalyticsEventTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public SaveAnalyticsEventTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        Context context = target instanceof Fragment ? ((Fragment) target).requireContext() : (Context) target;
        ApiDataBase.getInstance(context).analyticsEventDao().insert((AnalyticsEvent) arg);
    }
}
