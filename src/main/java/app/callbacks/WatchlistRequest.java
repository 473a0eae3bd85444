package app.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import java.util.Map;

/**
 * GET request whose headers and cache key always come from the host KycActivity2.
 */
public final class WatchlistRequest extends StringRequest {
    public final KycActivity2 host;

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        KycActivity2 host = this.host;
        // Runs before the body is decoded, so MintUtils always sees the raw response.
        MintUtils.handleNetworkResponse(host.watchlistParams, response, host.cacheKey);
        return super.parseNetworkResponse(response);
    }

    public WatchlistRequest(KycActivity2 host, String url, WatchlistResponseListener listener, PortfolioResponseListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.host = host;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Read from the host on every call, so later edits to watchlistParams are used.
        return MintUtils.getHeaders(this.host.watchlistParams);
    }
}
