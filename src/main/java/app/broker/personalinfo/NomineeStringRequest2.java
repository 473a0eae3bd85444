/*
 * Volley GET for the nominee fragment. It takes headers from getClientSession and passes every raw
 * response, with the fragment's activity, to MintUtils.handleNetworkResponse before string
 * decoding.
 */
package app.broker.personalinfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NomineeStringRequest2 extends StringRequest {
    public final NomineeFragment owner;

    public NomineeStringRequest2(Ref.ObjectRef<String> objectRef, NomineeFragment nomineeFragment, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // objectRef.element is captured now, so later changes to the ref do not move the request.
        super(Method.GET, objectRef.element, responseListener, errorListener);
        this.owner = nomineeFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.getClientSession();
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException when the fragment is detached, so header
        // building fails in that state.
        this.owner.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // A null client session throws NullPointerException before MintUtils sees the response.
        UserSession session = this.owner.getClientSession();
        Intrinsics.checkNotNull(session);
        MintUtils.handleNetworkResponse(session, networkResponse, this.owner.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
