/*
 * Error listener for PeltaRenFragment requests that show a progress dialog. It closes the dialog,
 * then hands the VolleyError to MintUtils.handleVolleyError with the fragment's session and
 * activity.
 */
package app.onboarding;

import android.app.ProgressDialog;

import app.core.MintUtils;

public final class ResponseErrorDialogListener implements com.android.volley.Response.ErrorListener {
    public final PeltaRenFragment owner;
    public final ProgressDialog progressDialog;

    public ResponseErrorDialogListener(PeltaRenFragment peltaRenFragment, ProgressDialog progressDialog) {
        this.owner = peltaRenFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        this.progressDialog.dismiss();
        MintUtils.handleVolleyError(errorResponse, this.owner.session, this.owner.requireActivity(), "");
    }
}
