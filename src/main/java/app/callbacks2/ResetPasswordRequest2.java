/*
 * Posts a JSON body for ResetPasswordActivity, delivering the parsed reply to a MultiCallback and
 * failures to an ActionDispatcher.
 */
package app.callbacks2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;
import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;
import lorvabex.activity.ResetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

/**
 * A Volley POST with a JSON body. The activity's session supplies the request headers
 * and receives the response headers.
 */
public final class ResetPasswordRequest2 extends JsonObjectRequest {
    public final ResetPasswordActivity activity;

    public ResetPasswordRequest2(String url, JSONObject body, ResetPasswordActivity resetPasswordActivity, MultiCallback multiCallback, ActionDispatcher actionDispatcher) {
        // MultiCallback is cast to Response.Listener, so an instance that does not implement it
        // fails with ClassCastException at construction.
        super(Request.Method.POST, url, body, (com.android.volley.Response.Listener) multiCallback, actionDispatcher);
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // The session must be set before the request is sent, or checkNotNull throws.
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Volley calls this on its worker thread. The session sees the raw response before the
        // body is parsed, so this still runs when the body then fails to parse as JSON.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
