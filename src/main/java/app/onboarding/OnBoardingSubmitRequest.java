/*
 * Builds the onboarding submission call: the URL and body are fixed at construction, getHeaders
 * builds headers through MintUtils whenever Volley asks for them, and the reply is parsed by
 * JsonObjectRequest unchanged.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST JSON request for onboarding submission with headers from the activity session. Replies go
 * to the given listener and errors go to OnBoardingErrorListenerNoFlags.
 */
public final class OnBoardingSubmitRequest
extends JsonObjectRequest {
    /**
     * Activity whose prefs session supplies the headers; it must hold a session by the time the
     * request runs.
     */
    public final OnBoardingActivity activity;

    public OnBoardingSubmitRequest(String url, JSONObject body, OnBoardingActivity onBoardingActivity, com.android.volley.Response.Listener responseCallback, OnBoardingErrorListenerNoFlags onBoardingErrorListenerNoFlags) {
        super(Method.POST, url, body, responseCallback, onBoardingErrorListenerNoFlags);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.prefs;
        // checkNotNull throws NullPointerException if prefs is null at that point.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // There is no MintUtils.handleNetworkResponse call here, unlike the StringRequest classes
        // in this package.
        return super.parseNetworkResponse(networkResponse);
    }
}
