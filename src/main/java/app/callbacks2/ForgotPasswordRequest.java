/*
 * Sends a POST string request carrying the username as the single form parameter, with headers
 * taken from the activity's UserSession. Whenever Volley asks for the parameters, the request also
 * calls activity.sendRequest with the URL, the parameter map as text, the current time and
 * ApiConstants.FORGOT_PASSWORD.
 */
package app.callbacks2;

import app.callback3.ResponseHandler;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.time.DateUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.ForgotPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordRequest extends StringRequest {
    public final String username;
    public final String url;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordRequest(String url, String username, ForgotPasswordActivity activity, ApiResponseCallback apiResponseCallback, ResponseHandler responseHandler) {
        // The ApiResponseCallback is cast to a raw Response.Listener; the ResponseHandler receives
        // errors.
        super(Request.Method.POST, url, (com.android.volley.Response.Listener) apiResponseCallback, responseHandler);
        this.url = url;
        this.username = username;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // Throws NullPointerException if the activity has no session when headers are requested.
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is made on each call, holding only the username key.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        // params.toString() gives the HashMap text form, for example {username=abc}; the empty
        // string fills the third argument and the time is formatted by DateUtils.
        activity.sendRequest(url, params.toString(), "", DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.FORGOT_PASSWORD);
        return params;
    }
}
