package app.invest;

import android.app.ProgressDialog;

import app.core.MintUtils;
public final class ArnErrorListener implements com.android.volley.Response.ErrorListener {
    public final ArnFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnErrorListener(ArnFragment arnFragment, ProgressDialog progressDialog) {
        this.fragment = arnFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        // The dialog is dismissed in every case; the shared error handler runs only when isAdded()
        // returns true.
        this.progressDialog.dismiss();
        if (this.fragment.isAdded()) {
            ArnFragment arnFragment = this.fragment;
            MintUtils.handleVolleyError(errorResponse, arnFragment.userSession, arnFragment.activity, "");
        }
    }
}
