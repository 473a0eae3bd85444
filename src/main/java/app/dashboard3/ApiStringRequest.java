/*
 * A Volley GET request whose response is decoded as a String, carrying headers built from the
 * endpoint's session. Each raw response is passed to the session handler before the body is
 * decoded.
 */
package app.dashboard3;

import network.TxnResponseListener;

import app.core.MintUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.callbacks3.ActionDispatcher;

public final class ApiStringRequest extends StringRequest {
    public final ApiEndpoints api;

    public ApiStringRequest(ApiEndpoints apiEndpoints, String url, TxnResponseListener successCallback, ActionDispatcher actionDispatcher) {
        super(Method.GET, url, successCallback, actionDispatcher);
        this.api = apiEndpoints;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.api.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ApiEndpoints apiEndpoints = this.api;
        // The session handler sees the raw status, headers and bytes first; the body is decoded
        // into a String only after it returns.
        MintUtils.handleNetworkResponse(apiEndpoints.session, networkResponse, apiEndpoints.requireContext().getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
