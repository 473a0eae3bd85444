/*
 * Success listener for the logout request that hides the progress dialog and passes "logout" to
 * the fragment's callback, ignoring the response body.
 */
package ui.broker;

import android.app.ProgressDialog;

import com.android.volley.Response;

public final class LogoutResponseListener implements Response.Listener {
    public final ProfileFragment fragment;
    public final ProgressDialog dialog;

    public LogoutResponseListener(ProfileFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        this.dialog.hide();
        this.fragment.callback.onAction("logout");
    }
}
