/*
 * GET request for PeltaRenFragment's profile lookup. Its headers come from the fragment's session,
 * and each raw response passes through MintUtils.handleNetworkResponse before being decoded as a
 * string.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

public final class StringRequestForOwner2 extends com.android.volley.toolbox.StringRequest {
    public final PeltaRenFragment owner;

    public StringRequestForOwner2(PeltaRenFragment peltaRenFragment, String url, IinProfileResponseListener iinProfileResponseListener, ResponseErrorListener responseErrorListener) {
        // IinProfileResponseListener receives the body string, and ResponseErrorListener receives
        // any error.
        super(Method.GET, url, iinProfileResponseListener, responseErrorListener);
        this.owner = peltaRenFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        PeltaRenFragment peltaRenFragment = this.owner;
        UserSession userSession = peltaRenFragment.session;
        // requireContext() only checks that the fragment is attached, and throws
        // IllegalStateException when it has no context.
        peltaRenFragment.requireContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // The session sees the raw response before the body is decoded.
        MintUtils.handleNetworkResponse(this.owner.session, networkResponse, this.owner.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
