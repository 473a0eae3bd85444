/*
 * POST request from OnBoardingActivity that sends a JSON body. Its headers come from the
 * activity's prefs, and the reply gets standard JSONObject parsing.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest4 extends com.android.volley.toolbox.JsonObjectRequest {
    public final OnBoardingActivity onBoardingActivity;

    public OnBoardingJsonRequest4(String url, JSONObject jsonObject, OnBoardingActivity onBoardingActivity, JointHolderResponseListener jointHolderResponseListener, OnBoardingErrorListenerNoFlags errorListener) {
        // JointHolderResponseListener receives the parsed reply, and
        // OnBoardingErrorListenerNoFlags receives any Volley error.
        super(Method.POST, url, jsonObject, jointHolderResponseListener, errorListener);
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
