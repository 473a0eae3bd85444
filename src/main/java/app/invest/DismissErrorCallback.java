/*
 * Volley error listener for FundDetailsFragment requests. It closes the given progress dialog if
 * there is one. Then, only while the fragment is added, it passes the error with the fragment's
 * session and activity to MintUtils.handleVolleyError.
 */
package app.invest;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;

public final class DismissErrorCallback implements Response.ErrorListener {
    public final ProgressDialog dialog;

    public final FundDetailsFragment owner;

    public DismissErrorCallback(FundDetailsFragment fundDetailsFragment, ProgressDialog progressDialog) {
        this.owner = fundDetailsFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        Dialog dialog = this.dialog;
        // A null dialog is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dismissal comes before this check, so the dialog closes even after the fragment is
        // gone.
        if (!this.owner.isAdded()) {
            return;
        }
        FundDetailsFragment fundDetailsFragment = this.owner;
        MintUtils.handleVolleyError(errorResponse, fundDetailsFragment.session, fundDetailsFragment.activity, "");
    }
}
