/*
 * Volley POST request with a JSON body for MfuOnboardingActivity that sends results to
 * MfuResponseListener and failures to MfuFailureListener. MintUtils builds the headers from the
 * activity's loginSession. Every response goes through MintUtils.handleNetworkResponse before
 * standard JSON parsing runs. loginSession must be non-null when Volley sends the request and when
 * the reply comes back, or the null check throws.
 */
package app.forms;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MfuPostRequest extends JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    public MfuPostRequest(String url, JSONObject body, MfuOnboardingActivity mfuOnboardingActivity, MfuResponseListener mfuResponseListener, MfuFailureListener mfuFailureListener) {
        super(Request.Method.POST, url, body, mfuResponseListener, mfuFailureListener);
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.loginSession;
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.activity.loginSession;
        Intrinsics.checkNotNull(userSession);
        // Uses the application context, which stays valid after the activity itself finishes.
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleNetworkResponse(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
