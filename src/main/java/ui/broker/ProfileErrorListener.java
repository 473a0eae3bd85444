/*
 * Error listener for ProfileFragment requests that closes the progress dialog if one was given
 * and, for an added fragment, reports the error through MintUtils.handleVolleyError.
 */
package ui.broker;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final ProfileFragment fragment;
    public final ProgressDialog dialog;

    public ProfileErrorListener(ProfileFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Here dialog may be null, unlike in the sibling listeners, so the dismiss is guarded.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // The error is handed to MintUtils.handleVolleyError only when fragment.isAdded() returns true.
        if (!this.fragment.isAdded()) {
        } else {
            MintUtils.handleVolleyError(error, this.fragment.appSession, this.fragment.activity, "");
        }
    }
}
