package app.listeners2;

import android.content.Context;

import app.callbacks.ErrorCallback;
import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import g3.NetworkResponse;
import g3.Response;
import h3.StringRequest;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import nf.Intrinsics;
import nf.ObjectRef;

import java.util.Map;

/**
 * GET request (method 0) for the broker profile list. Headers and session checks always read the
 * activity's sessionManager at the moment they run.
 */
public final class ProfileRequest extends StringRequest {
    public final BrokerBse_ProfileBrokerActivity activity;

    /**
     * Auth headers come from the activity's current session each time they are requested, so a
     * changed session is picked up.
     */
    @Override
    public Map<String, String> o() {
        UserSession userSession = this.activity.sessionManager;
        Intrinsics.b(userSession);
        return MintUtils.getAuthHeaders(userSession);
    }

    /**
     * Every response passes through checkSessionResponse before normal string parsing, so the
     * session check runs before parsing begins.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.sessionManager;
        Intrinsics.b(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.d(applicationContext, "getApplicationContext(...)");
        MintUtils.checkSessionResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public ProfileRequest(ObjectRef<String> objectRef, BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, ErrorCallback errorCallback, ResponseCallback2 responseCallback2) {
        super(0, objectRef.n, errorCallback, responseCallback2);
        this.activity = brokerBse_ProfileBrokerActivity;
    }
}
