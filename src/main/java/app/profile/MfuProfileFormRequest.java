package app.profile;

import app.broker.personalinfo.ResultDispatcher;
import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

/**
 * The URL is fixed from objectRef.n when the request is built. o() requires the activity's session
 * to be non-null, because headers are rebuilt from it on each call.
 */
public final class MfuProfileFormRequest extends h3.k_2 {
    public final MfuProfileActivity activity;

    public MfuProfileFormRequest(nf.u_2 objectRef, MfuProfileActivity activity, ResponseCallback responseCallback, ResultDispatcher error) {
        super(0, (String) objectRef.n, responseCallback, error);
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
