/*
 * Runs one-time injection for a HiltBaseActivity when its context becomes available.
 */
package app.retry;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class HiltInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltInjectCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before the call, so a throwing injection is not retried. The cast
            // needs the activity to be a BseOrderOTP and its component to implement OtpListener.
            hiltBaseActivity.injected = true;
            ((OtpListener) hiltBaseActivity.generatedComponent()).onOtpVerified((BseOrderOTP) hiltBaseActivity);
        }
    }
}
