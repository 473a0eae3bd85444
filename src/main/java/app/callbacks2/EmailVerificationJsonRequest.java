/*
 * Sends a JSON body by POST for the email verification screen, taking headers from the activity's
 * UserSession. Before Volley turns the response into a JSONObject, the raw response goes to
 * MintUtils.handleNetworkResponse with that session and the application context. The activity's
 * session must be set before Volley calls either override, or checkNotNull throws.
 */
package app.callbacks2;

import android.content.Context;

import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.EmailVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class EmailVerificationJsonRequest extends JsonObjectRequest {
    public final EmailVerificationActivity activity;

    public EmailVerificationJsonRequest(String url, JSONObject jsonObject, EmailVerificationActivity activity,
                                        MultiCallback listener, ActionDispatcher errorListener) {
        // POST with the JSON body.
        super(Request.Method.POST, url, jsonObject, (Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.session;
        // Throws NullPointerException when the activity's session is null, stopping the parse.
        Intrinsics.checkNotNull(session);
        Context context = activity.getApplicationContext();
        // Runs before the superclass parse so the session handling sees the raw network response
        // first; the parsed JSON is then returned unchanged.
        MintUtils.handleNetworkResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        // Headers are built from the same session object used for response handling.
        return MintUtils.getHeaders(session);
    }
}
