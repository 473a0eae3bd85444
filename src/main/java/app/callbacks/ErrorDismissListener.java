/*
 * Handles a failed HomeFragment request by closing the given progress dialog and then passing the
 * error, the fragment's session and its request tag to MintUtils.handleErrorResponse.
 */
package app.callbacks;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDismissListener implements Response.ErrorListener {

    public final HomeFragment fragment;
    public final ProgressDialog progressDialog;

    public ErrorDismissListener(HomeFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        // The dialog is closed before the attachment check so that it also closes for a detached
        // fragment; a null dialog is skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!fragment.isAdded()) {
            return;
        }

        MintUtils.handleErrorResponse(errorResponse, fragment.session, fragment.requestTag, "");
    }
}
