/*
 * Registered by HiltBaseActivity's constructor, this callback runs once the activity has a context
 * and injects the activity's dependencies a single time, guarded by the activity's injected flag.
 */
package app.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity owner;

    public ContextAvailableListener(HiltBaseActivity hiltBaseActivity) {
        this.owner = hiltBaseActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity owner = this.owner;
        // Injects only once per activity instance
        if (!owner.injected) {
            // The flag is set before injecting, so a later context callback on the same instance
            // skips injection.
            owner.injected = true;
            FormActivityInjector injector = (FormActivityInjector) owner.generatedComponent();
            BrokerMfuPendingOnboardListActivity activity = (BrokerMfuPendingOnboardListActivity) owner;
            injector.inject();
        }
    }
}
