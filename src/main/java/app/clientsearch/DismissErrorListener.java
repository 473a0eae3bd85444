/*
 * Volley error listener passed to InviteRequest that dismisses the loader made for that request,
 * if any, then leaves the error to MintUtils.handleVolleyError with the adapter's session and
 * context and an empty final argument.
 */
package app.clientsearch;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;

public final class DismissErrorListener implements com.android.volley.Response.ErrorListener {
    public final ClientListAdapter adapter;
    public final ProgressDialog progressDialog;

    public DismissErrorListener(ClientListAdapter clientListAdapter, ProgressDialog progressDialog) {
        this.adapter = clientListAdapter;
        this.progressDialog = progressDialog;
    }

    /**
     * Closes the loader first, and a null dialog is allowed, so it is gone before
     * MintUtils.handleVolleyError runs.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Same handling as ClientErrorListener; the two differ only in which request type they are
        // passed to.
        MintUtils.handleVolleyError(errorResponse, this.adapter.session, this.adapter.context, "");
    }
}
