/*
 * A GET string request whose headers and response handling depend on the owning
 * BrokerPaymentFragment's state. Volley reads that state when it sends the request and when the
 * reply arrives, not when the request is built, so the owner's session must be set by then.
 */
package app.dashboard.menu;

import android.app.Activity;

import app.callback3.ApiResponseHandler2;
import app.callbacks3.CallbackDispatcher;
import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DataRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerPaymentFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        // The session and the activity must both be non-null when Volley asks for headers, or the
        // null check throws. The activity is checked but not used to build the headers.
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.owner.activity;
        Intrinsics.checkNotNull(activity);
        // Each raw response goes through the session-level handling with the owner's activity
        // before StringRequest decodes the body to a String.
        MintUtils.handleNetworkResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public DataRequest(String url, BrokerPaymentFragment owner, ApiResponseHandler2 apiResponseHandler2, CallbackDispatcher callbackDispatcher) {
        super(Method.GET, url, apiResponseHandler2, callbackDispatcher);
        this.owner = owner;
    }
}
