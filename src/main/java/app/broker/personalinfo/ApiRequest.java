package app.broker.personalinfo;

import java.util.Map;

import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import g3.l_2;
import g3.q;
import h3.k_2;
import nf.j_2;
import nf.u_2;

/**
 * Request tied to FatcaDetailsFragment. The fragment's session must be set before headers are
 * built or a response arrives.
 */
public final class ApiRequest extends k_2 {
    public final FatcaDetailsFragment fragment;

    public ApiRequest(u_2 objectRef, FatcaDetailsFragment fatcaDetailsFragment, ResultDispatcher resultDispatcher, MultiCallback multiCallback) {
        // objectRef.n must hold a String, or the cast throws.
        super(0, (String) objectRef.n, resultDispatcher, multiCallback);
        this.fragment = fatcaDetailsFragment;
    }

    @Override // h3.k_2
    public final Map<String, String> o() {
        UserSession userSession = this.fragment.session;
        j_2.b(userSession);
        this.fragment.Q0();
        return MintUtils.buildHeaders(userSession);
    }

    /**
     * The response goes to MintUtils.handleResponse with the session before the parent parses it.
     */
    @Override // h3.k_2
    public final q<String> u(l_2 networkResponse) {
        UserSession userSession = this.fragment.session;
        j_2.b(userSession);
        MintUtils.handleResponse(userSession, networkResponse, this.fragment.Q0());
        return super.u(networkResponse);
    }
}
