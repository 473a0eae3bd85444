package app.profile;

import android.content.Context;

import callbacks.RequestErrorListener;

import core.AppUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileStringRequest extends h3.k_2 {

    public final NseProfileActivity activity;

    public NseProfileStringRequest(nf.u_2 objectRef, NseProfileActivity nseProfileActivity, NseProfileListListener responseListener, RequestErrorListener errorListener) {
        // The URL is read from the holder only at construction.
        super(0, (String) objectRef.n, responseListener, errorListener);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> o() {
        UserSession userSession = activity.session;
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getAuthHeaders(userSession);
    }

    @Override
    public g3.q<String> u(g3.l_2 response) {
        UserSession userSession = activity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        AppUtils.storeResponseHeaders(userSession, response, applicationContext);
        return super.u(response);
    }

}
