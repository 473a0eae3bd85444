/*
 * GET request for BankDetailFragment whose URL arrives in a Kotlin Ref. Both its headers and its
 * response handling use the fragment's user session through MintUtils.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

public final class StringRequestForOwner4 extends com.android.volley.toolbox.StringRequest {
    public final BankDetailFragment owner;

    public StringRequestForOwner4(kotlin.jvm.internal.Ref.ObjectRef urlRef, BankDetailFragment bankDetailFragment, com.android.volley.Response.Listener bankDataListener, com.android.volley.Response.ErrorListener callbackDispatcher) {
        // The fourth argument, named callbackDispatcher, becomes the Volley error listener, and
        // bankDataListener receives the body string.
        super(Method.GET, (String) urlRef.element, bankDataListener, callbackDispatcher);
        this.owner = bankDetailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.user;
        // requireActivity() is called only to check attachment before the headers are built.
        this.owner.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = this.owner.user;
        android.content.Context context = this.owner.requireActivity();
        // The context comes from requireActivity() at response time, so the fragment must still be attached.
        MintUtils.handleNetworkResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
