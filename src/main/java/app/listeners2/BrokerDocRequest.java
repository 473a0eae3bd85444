/*
 * Volley GET whose headers and response handling both rely on the nominee fragment's user session.
 * getHeaders builds headers from it, and parseNetworkResponse hands the raw response to MintUtils
 * with that session and the fragment's context before the default string parse.
 */
package app.listeners2;

import java.util.Map;

import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import app.lorvabex.dispatch.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Volley GET. The URL is the String held in objectRef at construction; later changes to
 * objectRef do not affect this request.
 */
public final class BrokerDocRequest extends StringRequest {
    public final NomineeFragment fragment;

    public BrokerDocRequest(String url, NomineeFragment nomineeFragment, CallbackDispatcher callbackDispatcher, MultiCallback multiCallback) {
        // The dispatcher gets the parsed string on success; multiCallback sits in StringRequest's
        // error-listener slot.
        super(Request.Method.GET, url, (Response.Listener) callbackDispatcher, multiCallback);
        this.fragment = nomineeFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws if the fragment's userSession is null.
        UserSession userSession = this.fragment.getUserSession();
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.getUserSession();
        Intrinsics.checkNotNull(userSession);
        // requireContext throws if the fragment is no longer attached when the response is parsed.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
