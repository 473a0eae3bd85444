/*
 * Runs member injection for a HiltBaseActivity once its context is available. The injected flag
 * stops a second run, and the activity's generated component is cast to ActivityInjector and asked
 * to inject.
 */
package app.ui.click;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.broker.activity.BrokerActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            BrokerActivity brokerActivity = (BrokerActivity) activity;
            injector.inject();
        }
    }
}
