package app.listeners3;

import android.content.Context;

import app.ui.click.ActivityInjector;

/**
 * Injects the activity once its context is available, through the activity component's inject();
 * the activity's injected flag keeps it to one run.
 */
public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ContextAvailableListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject();
        }
    }
}
