/*
 * A JSON POST request for the onboarding flow whose headers come from the activity's user session.
 * Responses go to the IIN-create listener and failures go to the error listener given at
 * construction.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest5 extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    @Override // com.android.volley.toolbox.JsonObjectRequest
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left to JsonObjectRequest unchanged.
        return super.parseNetworkResponse(networkResponse);
    }

    public OnBoardingJsonRequest5(String url, JSONObject jsonObject, OnBoardingActivity activity, IinCreateResponseListener iinCreateResponseListener, OnBoardingErrorListenerAlt onBoardingErrorListenerAlt) {
        super(Method.POST, url, jsonObject, iinCreateResponseListener, onBoardingErrorListenerAlt);
        this.activity = activity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.prefs;
        // prefs must be set before Volley asks for headers; a null session throws here.
        Intrinsics.checkNotNull(userSession);
        // The returned context is discarded, so the headers depend on the session alone.
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }
}
