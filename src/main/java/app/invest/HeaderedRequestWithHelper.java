package app.invest;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;

import app.broker.personalinfo.ResultDispatcher;

import java.util.Map;

import app.callback3.ResponseCallback;

/**
 * Same as HeaderedRequest except that response processing gets the host's requireActivity() context
 * instead of its activity field.
 */
public final class HeaderedRequestWithHelper extends com.android.volley.toolbox.StringRequest {
    public final SwpFragment2 host;

    public HeaderedRequestWithHelper(kotlin.jvm.internal.Ref.ObjectRef objectRef, SwpFragment2 swpFragment2, ResponseCallback responseCallback, ResultDispatcher resultDispatcher) {
        super(com.android.volley.Request.Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, resultDispatcher);
        this.host = swpFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.host.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.host.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        SwpFragment2 swpFragment2 = this.host;
        // requireActivity() is used here, while getHeaders() reads the activity field, so the two
        // methods depend on different host state.
        Context context = swpFragment2.requireActivity();
        MintUtils.handleNetworkResponse(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
