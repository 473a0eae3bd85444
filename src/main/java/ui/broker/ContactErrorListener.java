/*
 * Volley error listener for BrokerFragment requests that closes the request's progress dialog. It
 * then passes the failure, with the fragment's appSession and activity and an empty string, to
 * MintUtils.handleVolleyError.
 */
package ui.broker;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactErrorListener implements Response.ErrorListener {
    public final BrokerFragment fragment;
    public final ProgressDialog dialog;

    public ContactErrorListener(BrokerFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The dialog is always dismissed; the error reaches MintUtils.handleVolleyError only when
        // fragment.isAdded() returns true.
        this.dialog.dismiss();
        // When the fragment is not added, error handling is skipped, so a detached fragment's
        // session and activity are not used.
        if (!this.fragment.isAdded()) {
        } else {
            MintUtils.handleVolleyError(error, this.fragment.appSession, this.fragment.activity, "");
        }
    }
}
