package app.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import java.util.Map;

/**
 * GET request whose headers and cache key always come from the host InvestFragment.
 */
public final class PortfolioRequest extends StringRequest {
    public final InvestFragment host;

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        InvestFragment host = this.host;
        // Runs before the body is decoded, so MintUtils always sees the raw response.
        MintUtils.handleNetworkResponse(host.portfolioParams, response, host.cacheKey);
        return super.parseNetworkResponse(response);
    }

    public PortfolioRequest(InvestFragment host, String url, RecommendationResponseListener listener, SchemeErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.host = host;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Read from the host on every call, so later edits to portfolioParams are used.
        return MintUtils.getHeaders(this.host.portfolioParams);
    }
}
