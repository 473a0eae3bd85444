/*
 * Sends a JSON body by POST for mobile verification with headers from the activity's UserSession,
 * and passes each raw network response to MintUtils.handleNetworkResponse before the standard JSON
 * parse. Both overrides read activity.session and require it to be set.
 */
package app.callbacks2;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MobileVerificationJsonRequest extends JsonObjectRequest {
    public final MobileVerificationActivity activity;

    public MobileVerificationJsonRequest(String url, JSONObject jsonObject, MobileVerificationActivity activity,
                                         com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, jsonObject, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.session;
        // Throws NullPointerException when the session is null, so no parsed result is produced.
        Intrinsics.checkNotNull(session);
        Context context = activity.getApplicationContext();
        // Sees the raw response, with its status and headers, before the body is turned into a
        // JSONObject; the superclass result is then returned as is.
        MintUtils.handleNetworkResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        // Builds headers from the same session that handles the response.
        return MintUtils.getHeaders(session);
    }
}
