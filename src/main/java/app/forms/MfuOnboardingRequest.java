/*
 * Posts a JSON body for MfuOnboardingActivity through Volley, attaching headers built from the
 * activity's login session and routing results to MfuResponseListener or MfuFailureListener.
 * Before the normal JSON parsing, each response that reaches parsing is also passed with the
 * session to MintUtils.handleNetworkResponse.
 */
package app.forms;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class MfuOnboardingRequest extends JsonObjectRequest {
    public MfuOnboardingRequest(String url, JSONObject body, MfuOnboardingActivity activity, MfuResponseListener listener, MfuFailureListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are rebuilt from the session each time Volley requests them; a null loginSession
        // makes checkNotNull throw.
        UserSession session = this.activity.loginSession;
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.activity.loginSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleNetworkResponse sees the raw response, with its headers and status, before super
        // turns the body into a JSONObject.
        MintUtils.handleNetworkResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public final MfuOnboardingActivity activity;
}
