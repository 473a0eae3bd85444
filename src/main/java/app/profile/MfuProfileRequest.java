package app.profile;

import app.callbacks.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

/**
 * The URL is taken from objectRef.n at construction. Headers come from the activity's session each
 * time o() is called, so that session must be non-null.
 */
public final class MfuProfileRequest extends h3.k_2 {
    public final MfuProfileActivity activity;

    public MfuProfileRequest(nf.u_2 objectRef, MfuProfileActivity activity, ProfileResponseListener responseListener, MultiCallback error) {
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
