package app.portfolio;

import app.core.ApiUtils;

import g3.q;
import g3.v_2;

public final class HoldingsErrorListener implements q.a_2 {

    public final PortfolioSummaryFragment fragment;

    public HoldingsErrorListener(PortfolioSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(v_2 response) {
        // There is no p0() check here, so the dialog is dismissed and the error handled on every
        // call.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();

        }
        ApiUtils.handleError(response, fragment.context, fragment.session, "");
    }
}
