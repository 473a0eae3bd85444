/*
 * POST request from OnBoardingActivity whose URL and JSON body arrive in Kotlin Ref holders. Its
 * headers come from the activity's prefs, and replies are parsed without a session update.
 */
package app.onboarding;

import app.callbacks2.ApiResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest3 extends com.android.volley.toolbox.JsonObjectRequest {
    public final OnBoardingActivity onBoardingActivity;

    public OnBoardingJsonRequest3(kotlin.jvm.internal.Ref.ObjectRef urlRef, kotlin.jvm.internal.Ref.ObjectRef bodyRef, OnBoardingActivity onBoardingActivity, ApiResponseCallback apiResponseCallback, OnBoardingErrorListenerAlt onBoardingErrorListenerAlt) {
        // The URL and body are read from their holders once, here, so changing a holder after
        // construction does not change this request. The callback is cast to Volley's raw listener
        // type.
        super(Method.POST, (String) urlRef.element, (JSONObject) bodyRef.element, (com.android.volley.Response.Listener) apiResponseCallback, onBoardingErrorListenerAlt);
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
