/*
 * Volley GET string request for a SipPurchaseFragment2 whose results go to the SipResponseListener
 * and DismissErrorCallback passed in. Headers come from MintUtils.getHeaders, and each raw
 * response is first handed to MintUtils.handleNetworkResponse, before normal string parsing.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

public final class AccountDetailsRequest extends com.android.volley.toolbox.StringRequest {

    public final SipPurchaseFragment2 fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        // The fragment's userSession is read each time headers are built, so it must already be
        // set; a null session throws here.
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        MintUtils.handleNetworkResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public AccountDetailsRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, SipPurchaseFragment2 sipPurchaseFragment2, SipResponseListener sipResponseListener, DismissErrorCallback dismissErrorCallback) {
        // The URL is read from urlRef.element once, here, so later writes to the ref do not change
        // this request.
        super(Request.Method.GET, (String) urlRef.element, sipResponseListener, dismissErrorCallback);
        this.fragment = sipPurchaseFragment2;
    }
}
