/*
 * A Volley GET that returns a String. It uses the session from the owning PanKycFragment's
 * getClient() both for its headers and for the MintUtils response hook applied before the body is
 * decoded.
 */
package app.broker.personalinfo;

import java.util.Map;

import app.callbacks3.CallbackDispatcher;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StringOnboardingRequest extends StringRequest {
    public final PanKycFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Volley invokes this when the request is sent. A missing session throws
        // NullPointerException, and requireActivity throws IllegalStateException when the fragment
        // is detached.
        UserSession userSession = this.fragment.getClient();
        Intrinsics.checkNotNull(userSession);
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.fragment.getClient();
        Intrinsics.checkNotNull(userSession);
        // Volley's worker thread calls this. The hook runs first, then StringRequest decodes the
        // body using the charset named in the response headers.
        MintUtils.handleNetworkResponse(userSession, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public StringOnboardingRequest(ObjectRef objectRef, PanKycFragment panKycFragment, CallbackDispatcher callbackDispatcher, Response.ErrorListener requestErrorHandler) {
        // The URL is taken from the ref once, at construction. The dispatcher is cast to
        // Response.Listener so it can serve as the success callback.
        super(Method.GET, (String) objectRef.element, (Response.Listener) callbackDispatcher, requestErrorHandler);
        this.fragment = panKycFragment;
    }
}
