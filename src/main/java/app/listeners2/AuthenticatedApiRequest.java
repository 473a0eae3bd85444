/*
 * A Volley GET string request that adds session headers to every outgoing call and saves cookies
 * from every response into the fragment's session. getHeaders reads the session, then calls
 * refreshSessionToken, and builds the headers from that session. parseNetworkResponse saves the
 * response cookies together with refreshSessionToken's return value before StringRequest decodes
 * the body. The two dispatchers are passed to StringRequest as its success and error listeners.
 */
package app.listeners2;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback2.CallbackDispatcher;
import app.callbacks3.ActionDispatcher;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;

/**
 * GET request whose headers and stored cookies come from the fragment's session.
 */
public final class AuthenticatedApiRequest extends StringRequest {
    public final BrokerFatcaFragment fragment;

    public AuthenticatedApiRequest(Ref.ObjectRef urlRef, BrokerFatcaFragment brokerFatcaFragment, ActionDispatcher actionDispatcher, CallbackDispatcher callbackDispatcher) {
        // The URL is read from the ref once, here, so a later change to urlRef.element does not
        // alter this request.
        super(Request.Method.GET, (String) urlRef.element, actionDispatcher, callbackDispatcher);
        this.fragment = brokerFatcaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = fragment.getSession();
        fragment.refreshSessionToken();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = fragment.getSession();
        // refreshSessionToken's return value goes to saveCookies as its third argument.
        MintUtils.saveCookies(userSession, networkResponse, fragment.refreshSessionToken());
        // Decoding the body as a string is left to StringRequest.
        return super.parseNetworkResponse(networkResponse);
    }
}
