/*
 * Handles a failed LoginFragment request by dismissing the given progress dialog and, only while
 * the fragment is attached, passing the error, session and request tag to
 * MintUtils.handleErrorResponse.
 */
package app.callbacks;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class JobErrorListener implements Response.ErrorListener {

    public final LoginFragment loginFragment;
    public final ProgressDialog progressDialog;

    public JobErrorListener(LoginFragment loginFragment, ProgressDialog progressDialog) {
        this.loginFragment = loginFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        // Dismissal comes before the attachment check, so the dialog closes even if the fragment
        // has gone; a null dialog is allowed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!loginFragment.isAdded()) {
            return;
        }

        MintUtils.handleErrorResponse(errorResponse, loginFragment.session, loginFragment.requestTag, "");
    }
}
