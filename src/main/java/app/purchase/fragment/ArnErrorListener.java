/*
 * Error callback that ArnRequest pairs with ArnListSuccessListener. It closes the optional
 * progress dialog, then forwards the VolleyError with the fragment's headers and activity to
 * MintUtils.handleErrorResponse.
 */
package app.purchase.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ArnErrorListener implements Response.ErrorListener {
    public final ScheduleItem fragment;
    public final ProgressDialog progressDialog;

    public ArnErrorListener(ScheduleItem fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed before the isAdded() check, so the dialog never stays open when handling is
        // skipped.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!this.fragment.isAdded()) {
            return;
        }
        ScheduleItem fragment = this.fragment;
        // The fragment's headers field is handed over as is, and the final argument is always an
        // empty string here.
        MintUtils.handleErrorResponse(volleyError, fragment.headers, fragment.activity, "");
    }
}
