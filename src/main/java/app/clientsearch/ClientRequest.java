package app.clientsearch;

import app.core.MintUtils;

import java.util.Map;

/**
 * Headers come from MintUtils.buildHeaders on every call. Each raw response passes through
 * MintUtils.processResponse before the parent parses it.
 */
public final class ClientRequest extends h3.k_2 {
    public final ClientListAdapter adapter;

    public ClientRequest(ClientListAdapter clientListAdapter, String str, InviteResponseListener inviteResponseListener, ClientErrorListener clientErrorListener) {
        super(0, str, inviteResponseListener, clientErrorListener);
        this.adapter = clientListAdapter;
    }

    @Override
    public final Map<String, String> o() {
        return MintUtils.buildHeaders(this.adapter.session);
    }

    @Override
    public final g3.q<String> u(g3.l_2 networkResponse) {
        ClientListAdapter clientListAdapter = this.adapter;
        MintUtils.processResponse(clientListAdapter.session, networkResponse, clientListAdapter.context);
        return super.u(networkResponse);
    }
}
