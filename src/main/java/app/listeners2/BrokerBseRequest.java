/*
 * Sends a JSON body by POST through Volley for the broker onboarding activity. Headers come from
 * the activity's current session through MintUtils.getHeaders. Each raw response is first passed
 * to MintUtils.handleNetworkResponse and then parsed as JSON. Both overrides read the session when
 * Volley calls them, not when the request is built, so the activity must still hold a session
 * while the request is in flight, or checkNotNull throws.
 */
package app.listeners2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerBseRequest extends JsonObjectRequest {
    /**
     * Supplies both the session and the application context. It is held for the whole life of the
     * request.
     */
    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseRequest(String url, JSONObject requestBody, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, Response.Listener<JSONObject> callbackDispatcher, Response.ErrorListener responseCallback) {
        super(Request.Method.POST, url, requestBody, callbackDispatcher, responseCallback);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.activity.getSession();
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.getSession();
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        // The response handler has already seen the response; the standard JsonObjectRequest parse
        // then builds the result for the listener.
        return super.parseNetworkResponse(networkResponse);
    }
}
