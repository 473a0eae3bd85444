/*
 * Volley error listener for client requests that closes the progress dialog it was given, then
 * passes the error to MintUtils.handleVolleyError with the adapter's session and context and an
 * empty final argument.
 */
package app.clientsearch;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;

public final class ClientErrorListener implements com.android.volley.Response.ErrorListener {
    public final ClientListAdapter adapter;
    public final ProgressDialog progressDialog;

    public ClientErrorListener(ClientListAdapter clientListAdapter, ProgressDialog progressDialog) {
        this.adapter = clientListAdapter;
        this.progressDialog = progressDialog;
    }

    /**
     * Dismisses the dialog first, and a null dialog is allowed, so it closes before
     * MintUtils.handleVolleyError runs.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Session and context are read from the adapter when the error arrives, not when the
        // listener is built.
        MintUtils.handleVolleyError(errorResponse, this.adapter.session, this.adapter.context, "");
    }
}
