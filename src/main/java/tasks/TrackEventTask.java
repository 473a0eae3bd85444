package tasks;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.apidata.AnalyticsEvent;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The runnables of several screens in one class (kind picks the lambda). 5, 8, 9, 11 and 12 (onboarding, NFO, SWP, fund
 * pick, BSE mandate and other screens): the screen's analytics event kept in the API log.
 */
public final class TrackEventTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object event;

    public TrackEventTask(Object target, int kind, Object event) {
        this.target = target;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof AnalyticsEvent) {
            Context context = target instanceof Fragment ? ((Fragment) target).requireContext() : (Context) target;
            ApiDataBase.getInstance(context).analyticsEventDao().insert((AnalyticsEvent) event);
        }
    }
}
