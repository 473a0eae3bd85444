package app.callbacks;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the login screen.
 */
public final class JobErrorListener implements Response.ErrorListener {

    public final LoginFragment job;
    public final ProgressDialog progressDialog;

    public JobErrorListener(LoginFragment job, ProgressDialog progressDialog) {
        this.job = job;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        // The dialog is closed before the attached check, so it goes away even when the fragment
        // has left the screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!job.isAdded()) {
            return;
        }

        MintUtils.handleErrorResponse(errorResponse, job.session, job.requestTag, "");
    }
}
