package app.portfolio;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HoldingsErrorListener implements Response.ErrorListener {

    public final PortfolioSummaryFragment fragment;

    public HoldingsErrorListener(PortfolioSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        // There is no isAdded() check here, so the dialog is dismissed and the error handled on every
        // call.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();

        }
        MintUtils.handleVolleyError(response, fragment.context, fragment.session, "");
    }
}
