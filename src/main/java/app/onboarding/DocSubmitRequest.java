/*
 * Volley POST request for the document-submission screen. It sends a JSON body and builds its
 * headers from that screen's user session, so the session must be set before Volley asks for
 * headers.
 */
package app.onboarding;

import app.callbacks.CallbackDispatcher;
import app.callbacks3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DocSubmitRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final DocSubmitActivity activity;

    public DocSubmitRequest(CallbackDispatcher callbackDispatcher, ApiResponseHandler apiResponseHandler, DocSubmitActivity docSubmitActivity, String url, JSONObject jsonObject) {
        // The response handler is cast to Volley's success listener, so it must implement
        // Response.Listener or construction fails.
        super(Method.POST, url, jsonObject, (com.android.volley.Response.Listener) apiResponseHandler, callbackDispatcher);
        this.activity = docSubmitActivity;
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        DocSubmitActivity docSubmitActivity = this.activity;
        UserSession userSession = docSubmitActivity.client;
        // A null session throws NullPointerException here.
        Intrinsics.checkNotNull(userSession);
        docSubmitActivity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }
}
