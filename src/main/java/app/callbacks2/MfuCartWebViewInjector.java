/*
 * Context-available listener that injects its activity once. The first call sets the activity's
 * injected flag and asks the activity's component to configure it as an MfuCartWebView; later
 * calls do nothing. The casts require the component and the activity to be of those types.
 */
package app.callbacks2;

import lorvabex.activity.MfuCartWebView;

public final class MfuCartWebViewInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public MfuCartWebViewInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MfuCartWebViewInitializer) activity.generatedComponent()).configure((MfuCartWebView) activity);
        }
    }
}
