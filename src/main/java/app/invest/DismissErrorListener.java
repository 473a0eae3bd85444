package app.invest;

import android.app.ProgressDialog;

import app.core.MintUtils;

/**
 * Dismisses the progress dialog first, then reports the error only when plan.p0() returns true.
 * dialog must not be null.
 */
public final class DismissErrorListener
        implements g3.q.a_2 {

    @Override
    public final void g(g3.v_2 response) {
        dialog.dismiss();
        if (!plan.p0()) return;
        MintUtils.handleErrorResponse(response, plan.userSession, plan.activity, "");
    }

    public DismissErrorListener(FundDetailsFragment plan, ProgressDialog dialog) {
        this.plan = plan;
        this.dialog = dialog;
    }
    public final ProgressDialog dialog;
    public final FundDetailsFragment plan;

}
