/*
 * Sends a Volley POST with a JSON body. Its headers come from MintUtils for the owner's user
 * session, and each network response is passed through MintUtils with that session and the owner's
 * activity before parsing. The session is read from owner at each call, not stored here.
 */
package app.dashboard.menu;

import app.callback2.CallbackDispatcher;
import app.callback2.CallbackDispatcher2;
import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import org.json.JSONObject;

public final class AuthenticatedJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final MenuHost owner;

    public AuthenticatedJsonRequest(String url, JSONObject body, MenuHost owner, CallbackDispatcher successListener, CallbackDispatcher2 errorListener) {
        super(Method.POST, url, body, successListener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = owner.userSession;
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = owner.userSession;
        // This runs before the default parsing, so the response is handled even when turning it
        // into a JSONObject then fails.
        MintUtils.handleNetworkResponse(session, networkResponse, owner.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
