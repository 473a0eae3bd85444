/*
 * A Volley error listener for client requests. It first closes any progress dialog, then hands the
 * error to MintUtils.handleErrorResponse with the activity's session and the tag "ignore".
 */
package app.client.callbacks;

import android.app.ProgressDialog;

import app.core.MintUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.ClientActivity;

public final class ProgressDismissErrorListener implements Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public ProgressDismissErrorListener(ClientActivity clientActivity, ProgressDialog progressDialog2) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        ProgressDialog progressDialog2 = this.progressDialog;
        // The dialog is optional; a null dialog is skipped.
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        ClientActivity clientActivity = this.activity;
        // The dialog is dismissed first so that it is not left open behind whatever the handler
        // shows. The application context is passed, not the activity.
        MintUtils.handleErrorResponse(errorResponse, clientActivity.session, clientActivity.getApplicationContext(), "ignore");
    }
}
