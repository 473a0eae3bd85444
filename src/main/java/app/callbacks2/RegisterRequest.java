/*
 * A Volley JSON POST for the register activity, with headers from MintUtils.getHeaders on its
 * session, which is read each time headers are needed. The response callback is cast to Volley's
 * Listener at construction, so a ResponseCallback that is not one fails there with
 * ClassCastException.
 */
package app.callbacks2;

import lorvabex.activity.RegisterActivity;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

public final class RegisterRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final RegisterActivity activity;

    public RegisterRequest(String url, JSONObject body, RegisterActivity registerActivity, ResponseCallback responseCallback, com.android.volley.Response.ErrorListener callbackDispatcher2) {
        super(Request.Method.POST, url, body, (com.android.volley.Response.Listener) responseCallback, callbackDispatcher2);
        this.activity = registerActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }
}
