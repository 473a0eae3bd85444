/*
 * Listens for the activity's context to become available and, on the first call only, marks the
 * InjectableActivity as injected and calls onDone on its generated component, cast to
 * DoneCallback.
 */
package app.client.callbacks;

import lorvabex.client.activity.ClientActivity;

/**
 * Injects the activity once, as soon as its context becomes available.
 */
public final class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener (final InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting injected before onDone means later context callbacks on the same activity do
        // nothing.
        if(!this.activity.injected) {
            this.activity.injected = true;
            DoneCallback component = ((DoneCallback) this.activity.generatedComponent());
            ClientActivity clientActivity = (ClientActivity)this.activity;

            component.onDone();
        }
    }
}
