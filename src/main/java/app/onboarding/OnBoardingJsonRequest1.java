/*
 * POST request sent from OnBoardingActivity with a JSON body. Its headers are built from the
 * activity's prefs, and the reply is parsed by plain JsonObjectRequest logic.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;
import app.dialog.CallbackDispatcher;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest1 extends com.android.volley.toolbox.JsonObjectRequest {
    public final OnBoardingActivity onBoardingActivity;

    public OnBoardingJsonRequest1(String url, JSONObject jsonObject, OnBoardingActivity onBoardingActivity, CallbackDispatcher callbackDispatcher, OnBoardingErrorListenerAlt errorListener) {
        // CallbackDispatcher receives the parsed JSONObject, and OnBoardingErrorListenerAlt
        // receives any failure.
        super(Method.POST, url, jsonObject, callbackDispatcher, errorListener);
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
