/*
 * GET string request for the follow-up invite-message call; InviteResponseListener builds it with
 * a kind-2 listener and a DismissErrorListener that share one loader, and queues it with
 * BackoffRetryPolicy and caching off.
 */
package app.clientsearch;

import app.core.MintUtils;
import app.listener.ResponseHandler;

import java.util.Map;

/**
 * Used for the invite request. Headers are rebuilt per call, and every response passes through
 * MintUtils.handleNetworkResponse before parsing.
 */
public final class InviteRequest extends com.android.volley.toolbox.StringRequest {
    public final ClientListAdapter adapter;

    public InviteRequest(ClientListAdapter clientListAdapter, String url, InviteResponseListener responseCallbacks, DismissErrorListener dismissErrorListener) {
        super(Method.GET, url, responseCallbacks, dismissErrorListener);
        this.adapter = clientListAdapter;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.adapter.session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        ClientListAdapter clientListAdapter = this.adapter;
        // Called for side effects on the session and context; StringRequest still produces the
        // parsed string.
        MintUtils.handleNetworkResponse(clientListAdapter.session, networkResponse, clientListAdapter.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
