/*
 * Builds a Volley GET for a HomeFragment2. The URL is the String held in a Kotlin ObjectRef, and
 * the headers come from the fragment's session. Each response passes through
 * MintUtils.handleNetworkResponse before string parsing. Success goes to the ApiResponseHandler
 * and errors to the ActionDispatcher.
 */
package app.dashboard;

import android.app.Activity;

import java.util.Map;

import app.callbacks3.ApiResponseHandler;
import app.callbacks3.ActionDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HoldingsRequest extends StringRequest {
    public final HomeFragment2 owner;
    public HoldingsRequest(Ref.ObjectRef objectRef, HomeFragment2 homeFragment2, ApiResponseHandler apiResponseHandler, ActionDispatcher actionDispatcher) {
        // objectRef.element is read once here, so later changes to the ref do not alter this
        // request's URL.
        super(Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) apiResponseHandler, actionDispatcher);
        this.owner = homeFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.owner.session;
        Intrinsics.checkNotNull(userSession);
        // The activity plays no part in the headers, but a null activity still makes checkNotNull
        // throw, so both session and activity must be set whenever headers are requested.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.owner.session;
        Intrinsics.checkNotNull(session);
        Activity activity = this.owner.activity;
        Intrinsics.checkNotNull(activity);
        // Session and activity are read from the owner when the response arrives; a null value for
        // either throws before the response is handed on.
        MintUtils.handleNetworkResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
