/*
 * Volley GET whose string result goes to the caller's listeners. Headers come from the
 * bank-details fragment's session, and each raw response is passed to
 * MintUtils.handleNetworkResponse with the fragment's activity before the body is decoded.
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

public final class NomineeStringRequest extends StringRequest {
    public final BankDetailsFragment fragment;

    public NomineeStringRequest(Ref.ObjectRef<String> objectRef, BankDetailsFragment bankDetailsFragment, Response.Listener callbackDispatcher, Response.ErrorListener errorCallback) {
        // The URL is read from the ref at construction and is not re-read later.
        super(Method.GET, objectRef.element, callbackDispatcher, errorCallback);
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.fragment.session;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // headers are built.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.fragment.session;
        Intrinsics.checkNotNull(session);
        // requireActivity also fails here if the fragment detached while the request was in
        // flight.
        MintUtils.handleNetworkResponse(session, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
