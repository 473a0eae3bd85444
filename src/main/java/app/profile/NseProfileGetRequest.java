/*
 * Sends an authenticated GET for an NseProfileActivity, taking its URL from a shared holder and
 * its headers from the activity's session. Responses are parsed with StringRequest's default
 * handling alone.
 */
package app.profile;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import java.util.Objects;

public final class NseProfileGetRequest extends com.android.volley.toolbox.StringRequest {

    public final NseProfileActivity activity;

    public NseProfileGetRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, NseProfileActivity nseProfileActivity, NseProfileResponseListener responseListener, NseVolleyErrorListener volleyErrorListener) {
        // The URL is read from the holder once, here, so later changes to the holder do not affect
        // this request.
        super(Method.GET, (String) objectRef.element, responseListener, volleyErrorListener);

        this.activity = nseProfileActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // A null session throws NullPointerException, so the request fails before any headers are
        // built.
        Objects.requireNonNull(userSession);
        activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Unlike the two other request classes, the response skips
        // MintUtils.handleNetworkResponse.
        return super.parseNetworkResponse(response);
    }

}
