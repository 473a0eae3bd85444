/*
 * A Volley POST request with a JSON body for MfuOnboardingActivity. It adds headers built from the
 * activity's login session, hands successes to a ResponseHandler and hands failures to an
 * MfuErrorListener. The response is parsed by the standard JsonObjectRequest logic, unchanged.
 */
package app.forms;

import app.callbacks3.ResponseHandler;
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

public final class MfuOnboardingJsonRequest extends JsonObjectRequest {

    public MfuOnboardingJsonRequest(String url, JSONObject jsonRequest, MfuOnboardingActivity activity, ResponseHandler listener, MfuErrorListener errorListener) {
        // The handler is cast to Volley's raw Response.Listener so it can be passed to the super
        // constructor.
        super(Request.Method.POST, url, jsonRequest, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // checkNotNull throws if the activity has no login session when headers are built.
        UserSession session = this.activity.loginSession;
        Intrinsics.checkNotNull(session);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    public final MfuOnboardingActivity activity;
}
