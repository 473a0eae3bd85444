/*
 * Creates a Volley GET for a HomeFragment2 using the String URL inside a Kotlin ObjectRef. Headers
 * are produced from the fragment's session, and each raw response goes through
 * MintUtils.handleNetworkResponse before string parsing. Results reach the ResponseCallback and
 * errors reach the NavCallback.
 */
package app.dashboard;

import android.app.Activity;

import java.util.Map;

import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PortfolioRequest extends StringRequest {
    public final HomeFragment2 owner;
    public PortfolioRequest(Ref.ObjectRef objectRef, HomeFragment2 homeFragment2, ResponseCallback responseCallback, NavCallback navCallback) {
        // The URL is copied from objectRef.element once, so the request ignores any later
        // assignment to the ref.
        super(Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, navCallback);
        this.owner = homeFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // A null activity throws here although the headers depend only on the session, so both
        // must be present when the request is sent.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.owner.activity;
        Intrinsics.checkNotNull(activity);
        // The session and activity are taken from the owner at response time and both must be
        // non-null.
        MintUtils.handleNetworkResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
