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
public final class StringRequestForOwner4 extends h3.k_2 {
    public final BankDetailFragment owner;

    public StringRequestForOwner4(nf.u_2 urlRef, BankDetailFragment bankDetailFragment, BankDataListener bankDataListener, CallbackDispatcher callbackDispatcher) {
        super(0, (String) urlRef.n, bankDataListener, callbackDispatcher);
        this.owner = bankDetailFragment;
    }

    @Override
    public final Map<String, String> o() {
        UserSession session = this.owner.user;
        this.owner.Q0();
        return MintUtils.getAuthHeaders(session);
    }

    @Override
    public final g3.q<String> u(g3.l_2 response) {
        UserSession session = this.owner.user;
        android.content.Context context = this.owner.Q0();
        // The context comes from Q0() at response time, so the fragment must still be attached.
        MintUtils.saveSessionFromResponse(session, response, context);
        return super.u(response);
    }
}
