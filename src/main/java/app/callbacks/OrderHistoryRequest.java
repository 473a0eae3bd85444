/*
 * GET request for ClientHomeFragment whose headers MintUtils builds from the host's clientParams.
 * Successful answers go to a MultiCallback and errors go to a CallbackDispatcher2.
 */
package app.callbacks;

import app.callback2.CallbackDispatcher2;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import java.util.Map;

public final class OrderHistoryRequest extends StringRequest {
    public final ClientHomeFragment host;

    public OrderHistoryRequest(ClientHomeFragment host, String url, MultiCallback listener, app.callback2.CallbackDispatcher2 errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.host = host;
    }

    /**
     * The headers are built from the host on each call, not stored at construction.
     */
    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.host.clientParams);
    }
}
