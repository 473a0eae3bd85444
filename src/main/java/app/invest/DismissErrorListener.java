package app.invest;

import android.app.ProgressDialog;

import app.core.MintUtils;

/**
 * Dismisses the progress dialog first, then reports the error only when plan.isAdded() returns true.
 * dialog must not be null.
 */
public final class DismissErrorListener
        implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError response) {
        dialog.dismiss();
        if (!plan.isAdded()) return;
        MintUtils.handleErrorResponse(response, plan.userSession, plan.activity, "");
    }

    public DismissErrorListener(FundDetailsFragment plan, ProgressDialog dialog) {
        this.plan = plan;
        this.dialog = dialog;
    }
    public final ProgressDialog dialog;
    public final FundDetailsFragment plan;

}
