/*
 * Builds a Volley GET string request for the profile list, with the URL read from
 * objectRef.element once in the constructor. By StringRequest's parameter order, the
 * SaveProfileCallback gets successful bodies and the ResponseCallback2 gets errors. Each response
 * is checked with MintUtils.checkSessionResponse before the default string parsing.
 */
package app.listeners2;

import android.content.Context;

import callbacks.SaveProfileCallback;
import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;

/**
 * GET request for the broker profile list. Headers and session checks always read the
 * activity's sessionManager at the moment they run.
 */
public final class ProfileRequest extends StringRequest {
    public final BrokerBse_ProfileBrokerActivity activity;

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.activity.sessionManager;
        // A null sessionManager when the request is sent throws.
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        // The session check gets the application context, not the activity, so the context passed
        // on does not depend on the activity's own state at response time.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.checkSessionResponse(userSession, networkResponse, applicationContext);
        // The base class turns the bytes into the String given to the success listener.
        return super.parseNetworkResponse(networkResponse);
    }

    public ProfileRequest(ObjectRef<String> objectRef, BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, SaveProfileCallback errorCallback, ResponseCallback2 responseCallback2) {
        // The second and third arguments sit in Volley's success and error slots respectively,
        // whatever the callback names suggest.
        super(Request.Method.GET, objectRef.element, errorCallback, responseCallback2);
        this.activity = brokerBse_ProfileBrokerActivity;
    }
}
