/*
 * Error listener for FundDetailsFragment requests that owns a ProgressDialog. It closes that
 * dialog whenever one was given, even if the fragment is detached. Then, only while the fragment
 * is attached, it passes the error with the fragment's userSession and activity to
 * MintUtils.handleVolleyError.
 */
package app.invest;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DismissingResponseListener implements Response.ErrorListener {
    public final FundDetailsFragment owner;
    public final ProgressDialog dialog;

    public DismissingResponseListener(final FundDetailsFragment owner, final ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (owner.isAdded()) {
            FundDetailsFragment fundDetailsFragment = this.owner;
            MintUtils.handleVolleyError(error, fundDetailsFragment.userSession, fundDetailsFragment.activity, "");
        }
    }
}
