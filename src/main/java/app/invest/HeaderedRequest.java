/*
 * Builds a Volley GET for the SWP fragment that sends the session headers. Each raw response
 * passes through MintUtils before the normal string parsing.
 */
package app.invest;

import android.app.Activity;

import app.callbacks.CallbackDispatcher;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

/**
 * GET request sent to the URL held in the ref's element; headers and response
 * processing use the host's session and activity.
 */
public final class HeaderedRequest extends com.android.volley.toolbox.StringRequest {
    public final SwpFragment2 host;

    public HeaderedRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, SwpFragment2 swpFragment2, ArnListCallback arnListCallback, CallbackDispatcher callbackDispatcher) {
        // The URL is taken from the ref's element only here, so later changes to the ref do not
        // alter this request.
        super(com.android.volley.Request.Method.GET, (String) objectRef.element, arnListCallback, callbackDispatcher);
        this.host = swpFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // The activity must be non-null even though only the session feeds the headers; a null in
        // either throws before any header is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.host.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Activity activity = this.host.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        // Runs on every response before super parses it, so the session handling sees each reply
        // first.
        MintUtils.handleNetworkResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
