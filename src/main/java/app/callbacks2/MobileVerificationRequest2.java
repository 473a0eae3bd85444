/*
 * Sends a JSON body by POST for mobile verification with headers from the activity's UserSession;
 * success goes to a CallbackDispatcher and errors to a MobileVerificationListener. Its parse step
 * only delegates to JsonObjectRequest, so no MintUtils response handling runs here.
 */
package app.callbacks2;

import app.core.MintUtils;
import app.core.UserSession;
import app.lorvabex.dispatch.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MobileVerificationRequest2 extends JsonObjectRequest {
    public final MobileVerificationActivity activity;

    public MobileVerificationRequest2(String url, JSONObject jsonObject, MobileVerificationActivity activity,
                                      CallbackDispatcher callbackDispatcher, MobileVerificationListener listener) {
        // The CallbackDispatcher is cast to a raw Response.Listener to match the constructor.
        super(Request.Method.POST, url, jsonObject, (com.android.volley.Response.Listener) callbackDispatcher, listener);
        this.activity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Returns the standard JSON parse with no extra handling of the raw response.
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // Throws NullPointerException if the activity's session is unset when headers are
        // requested.
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return MintUtils.getHeaders(session);
    }
}
