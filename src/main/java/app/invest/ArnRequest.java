package app.invest;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

/**
 * GET request sent to the given URL; headers and response processing use the
 * fragment's session and activity, read at each call.
 */
public final class ArnRequest extends com.android.volley.toolbox.StringRequest {
    public final ArnFragment fragment;

    public ArnRequest(ArnFragment arnFragment, String url, ArnListResponseListener responseListener, ArnErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, url, responseListener, errorListener);
        this.fragment = arnFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        // Every response passes through the shared processing before the parent class handles it.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
