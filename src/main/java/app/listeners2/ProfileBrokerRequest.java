/*
 * GET request for the broker profile screen. Headers come from the activity's sessionManager when
 * Volley sends the request. Each raw response goes through the shared session handler before
 * StringRequest decodes it for the listeners given at construction.
 */
package app.listeners2;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import app.callbacks3.CallbackDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import handlers.ProfileListResponseListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class ProfileBrokerRequest extends StringRequest {
    public final BrokerBse_ProfileBrokerActivity activity;

    public ProfileBrokerRequest(Ref.ObjectRef url, BrokerBse_ProfileBrokerActivity activity, ProfileListResponseListener profileResponseHandler, CallbackDispatcher responseCallback) {

        // The URL is read from the ref once, at construction.
        super(Request.Method.GET, (String) url.element, profileResponseHandler, responseCallback);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // sessionManager is read on every call, so a session replaced on the activity after
        // construction is still the one used.
        UserSession userSession = this.activity.sessionManager;
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.sessionManager;
        Context applicationContext = this.activity.getApplicationContext();
        // Runs before decoding, on whichever thread Volley uses for parsing.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

}
