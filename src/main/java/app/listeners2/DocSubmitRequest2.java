/*
 * Sends a POST JsonObjectRequest for BrokerBse_DocSubmitActivity, taking its headers from the
 * activity's session. Each raw network reply passes through MintUtils.handleNetworkResponse before
 * the standard JSON parse. The response and error handlers go straight to JsonObjectRequest, which
 * delivers the parsed object or the failure to them.
 */
package app.listeners2;

import android.content.Context;
import app.callback2.CallbackDispatcher;
import app.callback3.ResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class DocSubmitRequest2 extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read on every call, so headers reflect it when the request is sent; a
        // null session makes checkNotNull throw.
        UserSession session = this.activity.getSession();
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.getSession();
        Intrinsics.checkNotNull(session);
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context, not the activity, goes to the hook; afterwards the superclass
        // decodes the body into a JSONObject.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public DocSubmitRequest2(String url, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, JSONObject requestBody, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(Request.Method.POST, url, requestBody, responseHandler, callbackDispatcher);
        // The activity supplies the session for headers and for the response hook.
        this.activity = brokerBse_DocSubmitActivity;
    }
}
