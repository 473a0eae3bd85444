/*
 * Sends an authenticated GET for an NseProfileActivity with any listener pair passed in. Each
 * response goes first to MintUtils.handleNetworkResponse with the session and application context,
 * and is then parsed with StringRequest's default string handling.
 */
package app.profile;

import android.content.Context;


import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileStringRequest extends com.android.volley.toolbox.StringRequest {

    public final NseProfileActivity activity;

    public NseProfileStringRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, NseProfileActivity nseProfileActivity, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        // The URL is read from the holder once at construction; a non-String element throws
        // ClassCastException.
        super(Method.GET, (String) objectRef.element, responseListener, errorListener);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A null session throws NullPointerException here, before MintUtils.getHeaders builds the
        // header map.
        UserSession userSession = activity.session;
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = activity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        // Handled before the default parse, so every response this request receives passes through
        // it first.
        MintUtils.handleNetworkResponse(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

}
