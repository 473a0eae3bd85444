/*
 * Posts a JSON body for EmailVerificationActivity and hands the parsed JSON reply to the given
 * listener. Headers are built from the activity's session when Volley sends the request.
 */
package app.callbacks2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationRequest extends JsonObjectRequest {

    public final EmailVerificationActivity activity;

    public EmailVerificationRequest(String url, JSONObject body, EmailVerificationActivity emailVerificationActivity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = emailVerificationActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // checkNotNull throws if the session is null, so the activity must set it before this
        // request is queued.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parses with the stock JsonObjectRequest logic; response headers are not passed to the
        // session.
        return super.parseNetworkResponse(networkResponse);
    }
}
