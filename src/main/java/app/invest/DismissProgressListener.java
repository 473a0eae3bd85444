/*
 * Error listener for ArnFragment requests. On a Volley error it closes the progress dialog given
 * at construction, when there is one. It then hands the error, with the fragment's session and
 * activity, to MintUtils.handleErrorResponse.
 */
package app.invest;

import android.app.ProgressDialog;

import app.core.MintUtils;

/**
 * dialog may be null. The error is always passed to handleErrorResponse, with no isAdded() check.
 */
public final class DismissProgressListener
        implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError response) {
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) progressDialog.dismiss();
        MintUtils.handleErrorResponse(response, this.owner.userSession, this.owner.activity, "");
    }

    public DismissProgressListener(ArnFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    public final ProgressDialog dialog;
    public final ArnFragment owner;

}
