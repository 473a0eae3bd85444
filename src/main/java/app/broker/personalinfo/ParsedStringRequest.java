/*
 * A Volley GET that returns the body as a String. Its headers come from the FatcaDetailsFragment's
 * session, and its raw response passes through MintUtils.handleNetworkResponse before
 * StringRequest decodes it.
 */
package app.broker.personalinfo;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ParsedStringRequest extends StringRequest {
    public final FatcaDetailsFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Reads the fragment's session field directly. A null session throws NullPointerException,
        // and requireActivity only serves to require that the fragment is attached.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        // Called on Volley's worker thread. The session hook runs on the raw response before the
        // base class builds the String result.
        MintUtils.handleNetworkResponse(userSession, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public ParsedStringRequest(ObjectRef objectRef, FatcaDetailsFragment fatcaDetailsFragment, Response.Listener responseHandler, Response.ErrorListener errorListener) {
        // The URL is read from the ref once, here, so later changes to the ref do not affect this
        // request.
        super(Method.GET, (String) objectRef.element, responseHandler, errorListener);
        this.fragment = fatcaDetailsFragment;
    }
}
