/*
 * POST request from OnBoardingActivity that carries a JSON body. Its headers come from the
 * activity's prefs, and the reply gets standard JSONObject parsing.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest2 extends com.android.volley.toolbox.JsonObjectRequest {
    public final OnBoardingActivity onBoardingActivity;

    public OnBoardingJsonRequest2(String url, JSONObject jsonObject, OnBoardingActivity onBoardingActivity, KycSubmitListener kycSubmitListener, OnBoardingErrorListener errorListener) {
        // KycSubmitListener handles the parsed reply, and OnBoardingErrorListener handles any
        // Volley error.
        super(Method.POST, url, jsonObject, kycSubmitListener, errorListener);
        this.onBoardingActivity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession prefs = this.onBoardingActivity.prefs;
        android.content.Context applicationContext = this.onBoardingActivity.getApplicationContext();
        return MintUtils.getHeaders(prefs);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
