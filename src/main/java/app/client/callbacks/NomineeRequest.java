/*
 * A Volley GET string request for NomineeAuthBseActivity whose url is read from a Kotlin ObjectRef
 * once, at construction, so later changes to the ref do not reach it. Headers come from MintUtils
 * for the activity's appSession. Each network response goes to MintUtils.handleNetworkResponse
 * with that session before normal string parsing.
 */
package app.client.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;

import dispatch.CallbackDispatcher;
import app.callback3.ResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.activity.NomineeAuthBseActivity;

import java.util.Map;

@SuppressLint({"SuspiciousIndentation"})
public final class NomineeRequest extends com.android.volley.toolbox.StringRequest {

    public final NomineeAuthBseActivity activity;

    public NomineeRequest(final kotlin.jvm.internal.Ref.ObjectRef url, final NomineeAuthBseActivity activity, final ResponseHandler handler, final CallbackDispatcher dispatcher) {
        // Casting element to String means the ref must already hold the url string when the
        // request is built.
        super(Method.GET, (String)url.element, handler, dispatcher);
        this.activity = activity;
    }

    // Same header handling as WatchListRequest, except that the session is passed to Intrinsics.checkNotNull
    // instead of ending in a throw.
    @Override
    public final Map<String, String> getHeaders() {
        final UserSession appSession = this.activity.appSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSession);

        return MintUtils.getHeaders(appSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(final com.android.volley.NetworkResponse networkResponse) {
        final UserSession appSession = this.activity.appSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSession);

        final Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleNetworkResponse(appSession, networkResponse, applicationContext);

        // Parsing is left to StringRequest, so the body text reaches the handler as received.
        return super.parseNetworkResponse(networkResponse);
    }
}
