/*
 * Volley POST request for the onboarding activity. It sends a JSON body, reports success to
 * UccCreateListener and failure to the alternate error listener, and builds headers from the
 * activity's session when Volley asks for them.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OnBoardingRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingRequest(String url, JSONObject jsonObject, OnBoardingActivity onBoardingActivity, UccCreateListener uccCreateListener, OnBoardingErrorListenerAlt onBoardingErrorListenerAlt) {
        super(Method.POST, url, jsonObject, uccCreateListener, onBoardingErrorListenerAlt);
        this.activity = onBoardingActivity;
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = activity.prefs;
        // The activity's prefs must be set before the request runs; a null session throws
        // NullPointerException.
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }
}
