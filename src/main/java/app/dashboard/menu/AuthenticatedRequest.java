/*
 * GET StringRequest tied to a fragment. Headers are built from the fragment's user session. Each
 * raw response is passed to MintUtils.handleNetworkResponse, with the session and the fragment's
 * activity, before normal string parsing. The requireContext and requireActivity calls throw if
 * the fragment is no longer attached when Volley calls back.
 */
package app.dashboard.menu;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;

import app.callback3.ResponseCallback;
import app.dispatch.ErrorDispatcher;

import java.util.Map;
import java.util.Objects;

public final class AuthenticatedRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerSipFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.userSession;
        Objects.requireNonNull(userSession);
        // Called only for its attached check; the returned context is not used.
        this.owner.requireContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.owner.userSession;
        Objects.requireNonNull(userSession);
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.owner.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public AuthenticatedRequest(String url, BrokerSipFragment brokerSipFragment, ResponseCallback responseCallback, ErrorDispatcher errorDispatcher) {
        // The response callback is cast to a Volley Response.Listener, so it must implement that
        // interface or construction fails.
        super(Method.GET, url, (com.android.volley.Response.Listener) responseCallback, errorDispatcher);
        this.owner = brokerSipFragment;
    }
}
