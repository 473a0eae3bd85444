/*
 * A GET string request that runs the fragment's prepareRequest while its headers are built, and
 * passes raw responses through MintUtils.handleNetworkResponse with the fragment's host context.
 * Success goes to an ApiResponseHandler cast to a Volley listener, and failures go to a
 * ResponseListener.
 */
package app.dashboard.menu;

import app.callback3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UrlRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerPaymentFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // prepareRequest runs on every getHeaders call, before the headers are taken from the session.
        this.owner.prepareRequest();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // Unlike DataRequest and ProfileRequest, this request does not need the fragment's
        // activity field, because it takes the context from getHostContext.
        MintUtils.handleNetworkResponse(session, networkResponse, this.owner.getHostContext());
        return super.parseNetworkResponse(networkResponse);
    }

    public UrlRequest(String url, BrokerPaymentFragment owner, ApiResponseHandler apiResponseHandler, ResponseListener errorListener) {
        super(Method.GET, url, (com.android.volley.Response.Listener) apiResponseHandler, errorListener);
        this.owner = owner;
    }
}
