/*
 * Volley POST request with a JSON body for MfuOnboardingActivity that delivers to a
 * ResponseDispatcher and an ActivityResponseListener. It adds session headers from loginSession
 * through MintUtils. Unlike MfuPostRequest, its response parsing goes straight to
 * JsonObjectRequest with no MintUtils step.
 */
package app.forms;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import peltaren.ResponseDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MfuRequest extends JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    public MfuRequest(String url, JSONObject body, MfuOnboardingActivity mfuOnboardingActivity, ResponseDispatcher responseDispatcher, ActivityResponseListener activityResponseListener) {
        super(Request.Method.POST, url, body, responseDispatcher, activityResponseListener);
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.loginSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
