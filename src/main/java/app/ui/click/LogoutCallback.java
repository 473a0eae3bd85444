/*
 * Listens for the logout request's result. It shows or hides the progress dialog as loading
 * changes and, on any response regardless of its text, logs the session out through the activity's
 * session helper.
 */
package app.ui.click;

import app.core.ProgressDialogHelper;
import app.core.ResultListener;

import lorvabex.broker.activity.BrokerActivity;

public final class LogoutCallback implements ResultListener {
    public final BrokerActivity activity;

    public LogoutCallback(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper.showProgress(activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }

    @Override
    public void onResult(String response) {
        activity.sessionHelper.logout("logout");
    }
}
