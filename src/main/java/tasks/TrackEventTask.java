package tasks;

import app.apidata.AnalyticsEvent;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

/** R8's merged runnables (kind picks the lambda). 12: the BSE mandate form's event kept in the API log. */
public final class TrackEventTask implements Runnable {
    public final Object target;
    public final int kind;
    public final AnalyticsEvent event;

    public TrackEventTask(Object target, int kind, AnalyticsEvent event) {
        this.target = target;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        ((BseMandateFormActivity) target).database.analyticsEventDao().insert(event);
    }
}
