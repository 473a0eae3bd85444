/*
 * GET request sent through Volley for the owning fragment. Headers come from the fragment's user
 * session. Each raw response goes first to MintUtils.handleNetworkResponse, with that session and
 * the fragment's activity, and then through the normal StringRequest parsing. Both overrides read
 * the owner's fields when Volley calls them, so the fragment must still hold a session and an
 * activity at that time.
 */
package app.dashboard.menu;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import app.callback2.CallbackDispatcher;
import app.callback3.ResponseHandler;

import java.util.Map;
import java.util.Objects;

public final class ActivityRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerSipFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.userSession;
        Objects.requireNonNull(userSession);
        Activity activity = this.owner.activity;
        // The activity is only checked for null here. The headers depend on the session alone.
        Objects.requireNonNull(activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.owner.userSession;
        Objects.requireNonNull(userSession);
        Activity activity = this.owner.activity;
        Objects.requireNonNull(activity);
        MintUtils.handleNetworkResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public ActivityRequest(String url, BrokerSipFragment brokerSipFragment, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(Method.GET, url, responseHandler, callbackDispatcher);
        this.owner = brokerSipFragment;
    }
}
