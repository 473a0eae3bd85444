/*
 * Volley success listener that ignores the response body and only clears loading state: it
 * dismisses the shared progress dialog and hides the activity's loading view.
 */
package app.client.callbacks;

import app.core.ProgressDialogHelper;

import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

public final class ClientResponseListener implements Response.Listener<String> {

    public final ClientActivity activity;

    public ClientResponseListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {

        ProgressDialogHelper.dismissProgress();


        activity.loadingView.hide();

    }

}
