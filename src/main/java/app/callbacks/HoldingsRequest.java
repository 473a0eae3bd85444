package app.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import java.util.Map;

/**
 * GET request whose params and cache key always come from the host LoginFragment.
 */
public final class HoldingsRequest extends StringRequest {
    public final LoginFragment host;

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        LoginFragment host = this.host;
        // Runs before the body is decoded, so MintUtils always sees the raw response.
        MintUtils.handleNetworkResponse(host.loginParams, response, host.cacheKey);
        return super.parseNetworkResponse(response);
    }

    public HoldingsRequest(LoginFragment host, String url, PortfolioListResponseListener listener, RequestErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.host = host;
    }

    /** A GET sends no params: the session goes as the request's headers, as the host's other requests send it. */
    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.host.loginParams);
    }

    @Override
    public final Map<String, String> getParams() {
        // Read from the host on every call, so later edits to loginParams are used.
        return MintUtils.getHeaders(this.host.loginParams);
    }
}
