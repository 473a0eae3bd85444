/*
 * Volley POST request that sends a JSON body on behalf of the NSE onboarding activity. It builds
 * its auth headers from the activity's session, and it passes every raw response to
 * MintUtils.handleNetworkResponse before the normal JSON parsing. A null session makes both steps
 * throw.
 */
package app.broker.personalinfo;

import android.content.Context;

import app.callbacks3.MultiCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class BrokerNseRequest extends JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // This runs on Volley's worker thread, before the parsed JSONObject reaches the response
        // listener.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public BrokerNseRequest(Ref.ObjectRef<String> url, JSONObject body, BrokerNseOnBoardingActivity activity, OnboardingResponseHandler responseListener, MultiCallback errorListener) {
        // The URL is read from the ref once, here. Changing url.element later does not retarget
        // this request.
        super(Method.POST, url.element, body, responseListener, errorListener);
        this.activity = activity;
    }
}
