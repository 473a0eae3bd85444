/*
 * Volley GET string request for a password reset whose headers come from MintUtils.getHeaders
 * applied to the activity's current session.
 */
package app.callbacks2;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.ResetPasswordActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * ResetPasswordRequest to send password reset request
 */
public final class ResetPasswordRequest extends StringRequest {
    private final ResetPasswordActivity activity;

    @Override
    public Map<String, String> getHeaders() {
        // The session is read when Volley asks for headers, not at construction; a null session
        // throws here.
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);

        return MintUtils.getHeaders(session);
    }

    public ResetPasswordRequest(String url, ResetPasswordActivity activity, com.android.volley.Response.Listener successListener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, successListener, errorListener);
        this.activity = activity;
    }
}
