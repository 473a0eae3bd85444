package app.profile;

import app.callbacks.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

/**
 * The URL is read from objectRef.n once, at construction. Headers are rebuilt from the activity's
 * session on every o() call, so that session must be non-null.
 */
public final class BseProfileRequest extends h3.k_2 {
    public final BseProfileActivity activity;

    public BseProfileRequest(nf.u_2 objectRef, BseProfileActivity activity, ProfileResponseListener responseListener, MultiCallback error) {
        super(0, (String) objectRef.n, responseListener, error);
        this.activity = activity;
    }

    @Override
    public final g3.q<String> u(g3.l_2 response) {
        return super.u(response);
    }

    @Override
    public final Map<String, String> o() {
        UserSession userSession = this.activity.session;
        nf.j_2.b(userSession);
        this.activity.getApplicationContext();
        return MintUtils.buildHeaders(userSession);
    }
}
