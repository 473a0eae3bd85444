/*
 * Sends an authenticated GET for an NseProfileActivity and reports errors to
 * NseActivityResultCallback. Each response is first given to MintUtils.handleNetworkResponse
 * together with the session and application context, and is then parsed as a plain string.
 */
package app.profile;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;


import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileJsonRequest extends com.android.volley.toolbox.StringRequest {

    public final NseProfileActivity activity;

    public NseProfileJsonRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, NseProfileActivity nseProfileActivity, com.android.volley.Response.Listener responseListener, NseActivityResultCallback nseActivityResultCallback) {
        // The URL is fixed when the request is built; the holder is read once here.
        super(Method.GET, (String) objectRef.element, responseListener, nseActivityResultCallback);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers come from MintUtils.getHeaders; a null session throws NullPointerException.
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        // Runs before default parsing, on every network response this request receives, and is
        // given the raw response.
        MintUtils.handleNetworkResponse(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

}
