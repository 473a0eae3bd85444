/*
 * Volley POST that sends a JSON body and expects a JSON object back, with headers built from the
 * onboarding activity's prefs session; errors go to OnBoardingErrorListener.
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

public final class OnBoardingFormRequest
extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingFormRequest(String url, JSONObject body, OnBoardingActivity onBoardingActivity, com.android.volley.Response.Listener responseCallback, OnBoardingErrorListener onBoardingErrorListener) {
        super(Method.POST, url, body, responseCallback, onBoardingErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // prefs must be non-null when the headers are built; checkNotNull throws
        // NullPointerException otherwise.
        UserSession userSession = this.activity.prefs;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Unlike the string requests, this does not pass the raw response to
        // MintUtils.handleNetworkResponse; it only defers to JsonObjectRequest parsing.
        return super.parseNetworkResponse(networkResponse);
    }
}
