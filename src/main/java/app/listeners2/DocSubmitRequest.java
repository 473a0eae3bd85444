/*
 * Sends a JSON POST for BrokerBse_DocSubmitActivity, reading the activity's session each time
 * Volley asks for headers and again when a response arrives.
 */
package app.listeners2;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler;

/** POST request for the document submission screen, carrying the session headers. */
public final class DocSubmitRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    /**
     * Builds the headers with MintUtils from the current session; checkNotNull throws
     * NullPointerException if the activity has no session.
     */
    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.getSession();
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    /**
     * The raw response goes to MintUtils with the session and the application context before the
     * superclass parses the body into a JSONObject.
     */
    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = activity.getSession();
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        MintUtils.handleNetworkResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    /**
     * The result listener reaches Volley through a raw Response.Listener cast.
     */
    public DocSubmitRequest(String url, BrokerBse_DocSubmitActivity activity, final JSONObject jsonObject, final ApiResponseHandler listener, final ResponseCallback errorListener) {
        super(com.android.volley.Request.Method.POST, url, jsonObject, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }
}
