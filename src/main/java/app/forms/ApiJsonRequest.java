/*
 * Builds a Volley GET request whose body comes back as a string. Its headers are made from the
 * host fragment's clientInfo session, and each raw response goes through
 * MintUtils.handleNetworkResponse before the body is decoded; success goes to the dispatcher and
 * failure to the IFSC callback.
 */
package app.forms;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import app.lorvabex.dispatch.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET string request whose URL is taken from the ref's element when the request is
 * built.
 */
public final class ApiJsonRequest extends StringRequest {
    public ApiJsonRequest(Ref.ObjectRef objectRef, BankDetailsFragment bankDetailsFragment, CallbackDispatcher callbackDispatcher, IfscResponseCallback ifscResponseCallback) {
        // The dispatcher is cast to Response.Listener, so any other type fails here with
        // ClassCastException; the fourth argument is Volley's error listener.
        super(Request.Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) callbackDispatcher, ifscResponseCallback);
        this.host = bankDetailsFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws if clientInfo is null, and requireActivity throws if the fragment is detached, so
        // headers can only be built while the fragment is attached with a session.
        UserSession userSession = this.host.clientInfo;
        Intrinsics.checkNotNull(userSession);
        this.host.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.host.clientInfo;
        Intrinsics.checkNotNull(userSession);
        // The session and activity see the raw response first; the string body is then decoded by
        // StringRequest as usual.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.host.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public final BankDetailsFragment host;
}
