/*
 * A Volley GET request for string bodies, tied to a ListFragment. Each network response first goes
 * to MintUtils.handleNetworkResponse with the fragment's session and context, and only then is
 * parsed as a plain string by StringRequest. Every request carries the headers
 * MintUtils.getHeaders builds from that same session.
 */
package app.callbacks;

import app.core.MintUtils;

import java.util.Map;
import com.android.volley.Request;

public final class AuthStringRequest extends com.android.volley.toolbox.StringRequest {
    public final ListFragment owner;

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        MintUtils.handleNetworkResponse(this.owner.session, networkResponse, this.owner.mContext);
        return super.parseNetworkResponse(networkResponse);
    }

    // Always issued as a GET request.
    public AuthStringRequest(ListFragment owner, String url, ListResponseListener responseListener, ListErrorListener responseErrorListener) {
        super(Request.Method.GET, url, responseListener, responseErrorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.owner.session);
    }
}
