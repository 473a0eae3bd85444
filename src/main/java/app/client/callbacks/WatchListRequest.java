/*
 * A Volley GET string request for WatchListActivity, with the url read from a Kotlin ObjectRef at
 * construction and the dispatcher cast to a Response.Listener. Both overrides need the activity's
 * appSession: headers come from MintUtils for it, and each network response is passed to
 * handleNetworkResponse before StringRequest parses it.
 */
package app.client.callbacks;

import android.content.Context;

import app.callbacks3.CallbackDispatcher;
import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.activity.WatchListActivity;

import java.util.Map;

public final class WatchListRequest extends com.android.volley.toolbox.StringRequest {

    public final WatchListActivity activity;

    public WatchListRequest(final kotlin.jvm.internal.Ref.ObjectRef watchlistUrl, final WatchListActivity activity, final CallbackDispatcher dispatcher, final ResultDispatcher resultDispatcher) {
        // dispatcher must implement Response.Listener, or the cast throws ClassCastException while
        // the request is being built.
        super(Method.GET, (String) watchlistUrl.element, (com.android.volley.Response.Listener) dispatcher, resultDispatcher);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        WatchListActivity watchListActivity = this.activity;
        UserSession session = watchListActivity.appSession;
        if (session != null) {
            return MintUtils.getHeaders(session);
        } else {
            // A null appSession throws UninitializedPropertyAccessException naming appSession, so
            // the throw null after it is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appSession");
            throw null;
        }
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(final com.android.volley.NetworkResponse response) {
        UserSession session = this.activity.appSession;
        if (session != null) {
            Context context = this.activity.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            MintUtils.handleNetworkResponse(session, response, context);
            return super.parseNetworkResponse(response);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appSession");
            throw null;
        }
    }
}
