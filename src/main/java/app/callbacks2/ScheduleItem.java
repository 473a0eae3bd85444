package app.callbacks2;

import lorvabex.activity.DomainActivity;

/**
 * What the domain logo callback finishes with: the domain screen and the data it was given.
 */
public final class ScheduleItem {
    public final DomainActivity activity;
    public final Object data;

    public ScheduleItem(DomainActivity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }
}
