/*
 * A GET string request that sends the owner's session headers and passes each raw response through
 * MintUtils.handleNetworkResponse with the owner's activity. Results go to a
 * ProfileResponseHandler and failures to a ResponseListener.
 */
package app.dashboard.menu;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;
import app.lorvabex.dispatch.ProfileResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class ProfileRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerPaymentFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // The session and the activity must both be non-null when Volley asks for headers, or the
        // null check throws.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.owner.activity;
        Intrinsics.checkNotNull(activity);
        MintUtils.handleNetworkResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public ProfileRequest(Ref.ObjectRef urlRef, BrokerPaymentFragment owner, ProfileResponseHandler callback, ResponseListener errorListener) {
        // The URL is read from the ref only once, here, so assigning a new element later does not
        // redirect this request. The element must be a String or the cast fails.
        super(Method.GET, (String) urlRef.element, callback, errorListener);
        this.owner = owner;
    }
}
