package app.profile;

import core.AppUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileGetRequest extends h3.k_2 {

    public final NseProfileActivity activity;

    public NseProfileGetRequest(nf.u_2 objectRef, NseProfileActivity nseProfileActivity, NseProfileResponseListener responseListener, NseVolleyErrorListener volleyErrorListener) {
        // The URL is read from the holder once, here; later changes to it do not affect this
        // request.
        super(0, (String) objectRef.n, responseListener, volleyErrorListener);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> o() {
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getAuthHeaders(userSession);
    }

    @Override
    public g3.q<String> u(g3.l_2 response) {
        return super.u(response);
    }

}
