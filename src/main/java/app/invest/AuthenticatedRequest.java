package app.invest;

import java.util.Map;

import app.core.MintUtils;

public final class AuthenticatedRequest
        extends com.android.volley.toolbox.StringRequest {

    /**
     * Every request carries the auth headers built from the fragment's user session.
     */
    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        FundDetailsFragment fundDetailsFragment = this.fragment;
        // Response headers go to MintUtils.handleNetworkResponse before the superclass parses the
        // body, so this runs for every response.
        MintUtils.handleNetworkResponse(fundDetailsFragment.userSession, response, fundDetailsFragment.activity);
        return super.parseNetworkResponse(response);
    }

    public AuthenticatedRequest(FundDetailsFragment fragment, String url, ArnListListener listener, DismissErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }
    public final FundDetailsFragment fragment;

}
