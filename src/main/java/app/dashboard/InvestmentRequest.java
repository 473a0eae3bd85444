/*
 * Sends a Volley GET on behalf of a HomeFragment2 to the URL held in a Kotlin ObjectRef. The
 * fragment's session supplies the headers, and every response is passed to
 * MintUtils.handleNetworkResponse before normal string parsing. Success is delivered to the
 * ResponseCallback2 and failures to the CallbackDispatcher2.
 */
package app.dashboard;

import android.app.Activity;

import java.util.Map;

import app.callback2.CallbackDispatcher2;
import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InvestmentRequest extends StringRequest {
    public final HomeFragment2 owner;
    public InvestmentRequest(Ref.ObjectRef objectRef, HomeFragment2 homeFragment2, ResponseCallback2 responseCallback2, CallbackDispatcher2 callbackDispatcher2) {
        // The String in objectRef.element is fixed into the request at this point, so reassigning
        // the ref afterwards does not change the URL.
        super(Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback2, callbackDispatcher2);
        this.owner = homeFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        // This check fails with NullPointerException when the fragment has no activity, even
        // though only the session feeds the headers.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.owner.activity;
        Intrinsics.checkNotNull(activity);
        // The owner's session and activity at response time go to the shared response handler;
        // either being null throws before parsing.
        MintUtils.handleNetworkResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
