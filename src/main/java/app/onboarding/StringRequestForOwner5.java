/*
 * GET request for PeltaRenFragment's allowed-investment-types check. Its headers come from the
 * fragment's session, and each raw response is handed to MintUtils.handleNetworkResponse before
 * string decoding.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

public final class StringRequestForOwner5 extends com.android.volley.toolbox.StringRequest {
    public final PeltaRenFragment owner;

    public StringRequestForOwner5(PeltaRenFragment peltaRenFragment, String url, AllowedInvestmentTypesListener allowedInvestmentTypesListener, ResponseErrorDialogListener responseErrorDialogListener) {
        // Replies go to AllowedInvestmentTypesListener, which may keep the progress dialog open.
        // Errors go to ResponseErrorDialogListener, which closes the dialog.
        super(Method.GET, url, allowedInvestmentTypesListener, responseErrorDialogListener);
        this.owner = peltaRenFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        PeltaRenFragment peltaRenFragment = this.owner;
        UserSession userSession = peltaRenFragment.session;
        // requireContext() serves only as an attachment check and throws when the fragment has no
        // context.
        peltaRenFragment.requireContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The session is updated from the raw response before the parent decodes the body.
        MintUtils.handleNetworkResponse(this.owner.session, networkResponse, this.owner.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
