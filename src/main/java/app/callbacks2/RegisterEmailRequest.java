/*
 * A Volley JSON POST that sends the given body to the given URL for the register activity, with
 * headers from MintUtils.getHeaders on that activity's session. The session is read each time
 * Volley asks for headers, and checkNotNull throws at that point if it is still null.
 */
package app.callbacks2;

import lorvabex.activity.RegisterActivity;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

public final class RegisterEmailRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final RegisterActivity activity;

    public RegisterEmailRequest(String url, JSONObject body, RegisterActivity registerActivity, com.android.volley.Response.Listener responseHandler, com.android.volley.Response.ErrorListener apiResponseHandler2) {
        super(Request.Method.POST, url, body, responseHandler, apiResponseHandler2);
        this.activity = registerActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }
}
