package app.clientsearch;

import app.core.MintUtils;
import app.listeners.ResponseCallbacks;

import java.util.Map;

/**
 * Used for the invite request. Headers are rebuilt per call, and every response passes through
 * MintUtils.processResponse before parsing.
 */
public final class InviteRequest extends h3.k_2 {
    public final ClientListAdapter adapter;

    public InviteRequest(ClientListAdapter clientListAdapter, String str, ResponseCallbacks responseCallbacks, DismissErrorListener dismissErrorListener) {
        super(0, str, responseCallbacks, dismissErrorListener);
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
