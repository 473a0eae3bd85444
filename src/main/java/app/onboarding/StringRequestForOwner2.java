package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

public final class StringRequestForOwner2 extends h3.k_2 {
    public final PeltaRenFragment owner;

    /**
     * Request for the IIN profile lookup. Successes go to IinProfileResponseListener and failures
     * to ResponseErrorListener.
     */
    public StringRequestForOwner2(PeltaRenFragment peltaRenFragment, String str, IinProfileResponseListener iinProfileResponseListener, ResponseErrorListener responseErrorListener) {
        super(0, str, iinProfileResponseListener, responseErrorListener);
        this.owner = peltaRenFragment;
    }

    @Override
    public final Map<String, String> o() {
        PeltaRenFragment peltaRenFragment = this.owner;
        UserSession userSession = peltaRenFragment.session;
        peltaRenFragment.S0();
        return MintUtils.getAuthHeaders(userSession);
    }

    @Override
    public final g3.q<String> u(g3.l_2 networkResponse) {
        // Each response updates the stored session before the superclass handles it.
        MintUtils.saveSessionFromResponse(this.owner.session, networkResponse, this.owner.Q0());
        return super.u(networkResponse);
    }
}
