/*
 * Error callback that PurchaseRequest pairs with OrderListSuccessListener. The optional progress
 * dialog is closed first. The error is then handed with the fragment's headers and activity to
 * MintUtils.handleErrorResponse, but only while the fragment is added.
 */
package app.purchase.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PurchaseErrorListener implements Response.ErrorListener {
    public final ScheduleItem fragment;
    public final ProgressDialog progressDialog;

    public PurchaseErrorListener(ScheduleItem fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is closed before the isAdded() check, so it is dismissed even when error handling
        // is skipped.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!this.fragment.isAdded()) {
            return;
        }
        ScheduleItem fragment = this.fragment;
        // The final argument is always an empty string here.
        MintUtils.handleErrorResponse(volleyError, fragment.headers, fragment.activity, "");
    }
}
