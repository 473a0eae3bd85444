package app.onboarding;

import bankdata.BankDataListener;
import app.core.MintUtils;
import app.core.UserSession;
import dialog.CallbackDispatcher;

import java.util.Map;

/**
 * Bank data request whose errors go to CallbackDispatcher. Each response is saved into the user
 * session before the superclass handles it.
 */
public final class StringRequestForOwner4 extends com.android.volley.toolbox.StringRequest {
    public final BankDetailFragment owner;

    public StringRequestForOwner4(kotlin.jvm.internal.Ref.ObjectRef urlRef, BankDetailFragment bankDetailFragment, BankDataListener bankDataListener, CallbackDispatcher callbackDispatcher) {
        super(0, (String) urlRef.element, bankDataListener, callbackDispatcher);
        this.owner = bankDetailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.user;
        this.owner.Q0();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = this.owner.user;
        android.content.Context context = this.owner.Q0();
        // The context comes from Q0() at response time, so the fragment must still be attached.
        MintUtils.handleNetworkResponse(session, response, context);
        return super.parseNetworkResponse(response);
    }
}
