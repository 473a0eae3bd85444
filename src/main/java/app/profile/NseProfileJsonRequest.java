package app.profile;

import android.content.Context;

import core.AppUtils;
import app.core.UserSession;

import handlers.ProfileListResponseListener;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileJsonRequest extends h3.k_2 {

    public final NseProfileActivity activity;

    public NseProfileJsonRequest(nf.u_2 objectRef, NseProfileActivity nseProfileActivity, ProfileListResponseListener responseListener, NseActivityResultCallback nseActivityResultCallback) {
        // Errors go to the callback's error handler, which hides the shimmer before delegating.
        super(0, (String) objectRef.n, responseListener, nseActivityResultCallback);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> o() {
        // A null session throws before any headers are built.
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getAuthHeaders(userSession);
    }

    @Override
    public g3.q<String> u(g3.l_2 response) {
        // Response headers are saved into the session before the base class parses the body.
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        AppUtils.storeResponseHeaders(userSession, response, applicationContext);
        return super.u(response);
    }

}
