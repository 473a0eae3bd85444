/*
 * GET string request that takes an InviteResponseListener for success and a ClientErrorListener
 * for failure, and reads the adapter's session and context whenever Volley asks for headers or
 * hands back a response.
 */
package app.clientsearch;

import app.core.MintUtils;

import java.util.Map;

/**
 * Headers come from MintUtils.getHeaders on every call. Each raw response passes through
 * MintUtils.handleNetworkResponse before the parent parses it.
 */
public final class ClientRequest extends com.android.volley.toolbox.StringRequest {
    public final ClientListAdapter adapter;

    public ClientRequest(ClientListAdapter clientListAdapter, String url, InviteResponseListener inviteResponseListener, ClientErrorListener clientErrorListener) {
        super(Method.GET, url, inviteResponseListener, clientErrorListener);
        this.adapter = clientListAdapter;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.adapter.session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        ClientListAdapter clientListAdapter = this.adapter;
        // Called only for its side effects and its return is ignored, so StringRequest still
        // decodes the body with the charset named in the response headers.
        MintUtils.handleNetworkResponse(clientListAdapter.session, networkResponse, clientListAdapter.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
