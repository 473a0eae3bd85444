/*
 * GET request for SwpFragment. Building the headers and checking responses both read the
 * fragment's userProfile, and the check also needs its activity. Successful bodies go to
 * ApiResponseHandler2, and errors go to ActivityErrorListener, which also closes the progress
 * dialog.
 */
package app.invest;

import app.callback3.ApiResponseHandler2;
import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request for SwpFragment that sends the user's headers.
 */
public final class AuthorizedSwpRequest2 extends StringRequest {
    public final SwpFragment owner;

    public AuthorizedSwpRequest2(Ref.ObjectRef objectRef, final SwpFragment owner, final ApiResponseHandler2 responseListener, final ActivityErrorListener errorListener) {
        // The URL is copied out of the ref here, so assigning objectRef.element afterwards does
        // not change this request.
        super(Request.Method.GET, (String) objectRef.element, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        // Both userProfile and activity must be non-null, or building the headers throws before
        // any map is returned.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SwpFragment swpFragment = this.owner;
        UserSession userSession = swpFragment.userProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = swpFragment.activity;
        Intrinsics.checkNotNull(activity);
        // The same userProfile that fed the headers is used here, and the check finishes before
        // the default String parsing.
        MintUtils.handleNetworkResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
