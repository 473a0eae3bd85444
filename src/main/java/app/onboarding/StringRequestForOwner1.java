/*
 * GET request for BankDetailFragment. Its headers come from the fragment's user session, and each
 * raw response updates that session through MintUtils.handleNetworkResponse before being read as a
 * string.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

public final class StringRequestForOwner1 extends com.android.volley.toolbox.StringRequest {
    public final BankDetailFragment owner;

    public StringRequestForOwner1(kotlin.jvm.internal.Ref.ObjectRef urlRef, BankDetailFragment bankDetailFragment, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        // The URL is read from the Kotlin Ref holder once, when the request is built.
        super(Method.GET, (String) urlRef.element, responseListener, errorListener);
        this.owner = bankDetailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.user;
        // requireActivity() is called only for its check, so building headers throws if the
        // fragment is detached.
        this.owner.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = this.owner.user;
        android.content.Context context = this.owner.requireActivity();
        MintUtils.handleNetworkResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
