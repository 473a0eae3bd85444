/*
 * A Volley JSON POST that sends the given body to the given URL. Its headers come from
 * MintUtils.getHeaders applied to the email verification activity's sessionManager. The session is
 * fetched each time headers are requested, so a null sessionManager fails checkNotNull at that
 * point rather than at construction.
 */
package app.callbacks2;

import lorvabex.activity.InitiateEmailVerification;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

public final class EmailVerificationRequest2 extends com.android.volley.toolbox.JsonObjectRequest {
    public final InitiateEmailVerification activity;

    public EmailVerificationRequest2(String url, JSONObject body, InitiateEmailVerification initiateEmailVerification, com.android.volley.Response.Listener responseCallback, com.android.volley.Response.ErrorListener callbackDispatcher) {
        super(Request.Method.POST, url, body, responseCallback, callbackDispatcher);
        this.activity = initiateEmailVerification;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.sessionManager;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }
}
