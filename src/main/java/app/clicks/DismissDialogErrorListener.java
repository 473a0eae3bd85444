/*
 * Error callback for BrokerDashboard requests. It closes the given progress dialog, if there is
 * one, and passes the Volley error with the fragment's session and activity to the shared error
 * handler.
 */
package app.clicks;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;

public final class DismissDialogErrorListener implements com.android.volley.Response.ErrorListener {
    public final BrokerDashboard fragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Dialog progressDialog2 = progressDialog;
        // A null dialog is accepted and simply skipped.
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        // The dialog is dismissed either way, but the error is handled only when isAdded() holds.
        if (fragment.isAdded()) {
            MintUtils.handleErrorResponse(error, fragment.session, fragment.activity, "");
        }
    }

    public DismissDialogErrorListener(BrokerDashboard brokerDashboard, ProgressDialog progressDialog2) {
        this.fragment = brokerDashboard;
        this.progressDialog = progressDialog2;
    }
}
