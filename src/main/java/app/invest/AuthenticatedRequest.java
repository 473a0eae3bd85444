package app.invest;

import java.util.Map;

import app.core.MintUtils;

public final class AuthenticatedRequest
        extends com.android.volley.toolbox.StringRequest {

    /**
     * Every request carries the auth headers built from plan's user session.
     */
    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.plan.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        FundDetailsFragment fundDetailsFragment = this.plan;
        // Response headers go to MintUtils.handleNetworkResponse before the superclass parses the
        // body, so this runs for every response.
        MintUtils.handleNetworkResponse(fundDetailsFragment.userSession, response, fundDetailsFragment.activity);
        return super.parseNetworkResponse(response);
    }

    public AuthenticatedRequest(FundDetailsFragment plan, String url, ArnListListener listener, DismissErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, url, listener, errorListener);
        this.plan = plan;
    }
    public final FundDetailsFragment plan;

}
