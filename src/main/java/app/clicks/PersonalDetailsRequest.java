/*
 * Volley GET string request for a SipPurchaseFragment2 with its URL given directly; results go to
 * the SipResponseListener and DismissErrorCallback passed in.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

public final class PersonalDetailsRequest extends com.android.volley.toolbox.StringRequest {

    public final SipPurchaseFragment2 fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from MintUtils.getHeaders using the fragment's userSession, read at the
        // moment Volley asks for them; a null session throws.
        UserSession userProfile = this.fragment.userSession;
        Intrinsics.checkNotNull(userProfile);
        Activity activity = this.fragment.activity;
        return MintUtils.getHeaders(userProfile);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userProfile = this.fragment.userSession;
        Intrinsics.checkNotNull(userProfile);
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        // Every raw response passes through MintUtils.handleNetworkResponse with the session and
        // the fragment's activity, which must not be null, before the superclass turns the body
        // into a String.
        MintUtils.handleNetworkResponse(userProfile, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public PersonalDetailsRequest(String url, SipPurchaseFragment2 sipPurchaseFragment2, SipResponseListener sipResponseListener, DismissErrorCallback dismissErrorCallback) {
        super(Request.Method.GET, url, sipResponseListener, dismissErrorCallback);
        this.fragment = sipPurchaseFragment2;
    }
}
