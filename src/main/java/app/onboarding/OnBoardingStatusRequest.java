/*
 * Volley POST of a JSON body to the given URL that returns a JSON object to an
 * ApiResponseCallback, sends errors to OnBoardingErrorListenerAlt and takes its headers from the
 * activity's prefs session.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import app.core.MintUtils;
import app.core.UserSession;
import app.callbacks2.ApiResponseCallback;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingStatusRequest
extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingStatusRequest(String url, JSONObject body, OnBoardingActivity onBoardingActivity, ApiResponseCallback apiResponseCallback, OnBoardingErrorListenerAlt onBoardingErrorListenerAlt) {
        // The callback is cast to Response.Listener here, so an ApiResponseCallback that does not
        // implement it fails with ClassCastException at construction.
        super(Method.POST, url, body, (com.android.volley.Response.Listener) apiResponseCallback, onBoardingErrorListenerAlt);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.prefs;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is JsonObjectRequest's own, and no session hook runs on the response.
        return super.parseNetworkResponse(networkResponse);
    }
}
