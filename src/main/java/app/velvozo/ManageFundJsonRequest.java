/*
 * A Volley POST request that sends a JSON body for ManageFundPickActivity and attaches headers
 * built from that activity's session. Replies go to a FavFundResponseListener and errors go to the
 * given dispatcher. Parsing is left to JsonObjectRequest.
 */
package app.velvozo;

import app.callbacks.CallbackDispatcher2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.velvozo.ManageFundPickActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.android.volley.Request;

public final class ManageFundJsonRequest extends JsonObjectRequest {
    public final ManageFundPickActivity activity;

    public ManageFundJsonRequest(String url, JSONObject body, ManageFundPickActivity activity, FavFundResponseListener listener, CallbackDispatcher2 errorListener) {
        // The body is sent as the JSON payload.
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built only when Volley asks for them, so the activity's session must be set
        // by then. Otherwise an UninitializedPropertyAccessException naming mSession is thrown.
        UserSession session = activity.session;
        if (session != null) {
            activity.getApplicationContext();
            return MintUtils.getHeaders(session);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
