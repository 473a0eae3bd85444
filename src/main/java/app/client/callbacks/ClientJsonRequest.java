/*
 * Makes a Volley POST request that sends a JSON body and expects a JSON reply. Headers come from
 * the activity's session. Each raw response goes to MintUtils.handleNetworkResponse before Volley
 * parses it, and then reaches the listener on success or the progress-dismissing error listener on
 * failure.
 */
package app.client.callbacks;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

import org.json.JSONObject;

public final class ClientJsonRequest extends JsonObjectRequest {
    public final ClientActivity activity;

    /**
     * The method is always POST. The body is given to JsonObjectRequest, which serialises it as
     * the request payload.
     */
    public ClientJsonRequest(ClientActivity clientActivity, String url, JSONObject body, ClientJsonResponseListener clientJsonResponseListener, ProgressDismissErrorListener progressDismissErrorListener) {
        super(Method.POST, url, body, clientJsonResponseListener, progressDismissErrorListener);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built from the session at send time, so a session refreshed after
        // construction is still used.
        UserSession userSession = this.activity.session;
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        // This runs on Volley's network thread, before the JSON parse. It lets the session see
        // every response, including ones whose body later fails to parse.
        MintUtils.handleNetworkResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
