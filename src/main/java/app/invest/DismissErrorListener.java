package app.invest;

import android.app.ProgressDialog;

import app.core.MintUtils;

/**
 * Dismisses the progress dialog first, then reports the error only when fragment.isAdded() returns true.
 * dialog must not be null.
 */
public final class DismissErrorListener
        implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        dialog.dismiss();
        if (!fragment.isAdded()) return;
        MintUtils.handleErrorResponse(error, fragment.userSession, fragment.activity, "");
    }

    public DismissErrorListener(FundDetailsFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    public final ProgressDialog dialog;
    public final FundDetailsFragment fragment;

}
