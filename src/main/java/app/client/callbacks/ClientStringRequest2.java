/*
 * Makes a Volley GET request that expects a String body. Headers come from the activity's session,
 * and each raw response goes to MintUtils.handleNetworkResponse before it is decoded as a string.
 */
package app.client.callbacks;

import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import app.listeners2.NseResponseListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

public final class ClientStringRequest2 extends StringRequest {
    public final ClientActivity activity;

    public ClientStringRequest2(ClientActivity clientActivity, String url, NseResponseListener nseResponseListener, ResponseCallback responseCallback) {
        // The method is fixed to GET. The listener is cast to Response.Listener, so it must
        // implement that interface.
        super(Method.GET, url, (com.android.volley.Response.Listener) nseResponseListener, responseCallback);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        this.activity.getApplicationContext();
        // Headers are built from the session as it stands when Volley sends the request.
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        // The session sees the raw response, headers included, before StringRequest decodes the
        // body for the listener.
        MintUtils.handleNetworkResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
