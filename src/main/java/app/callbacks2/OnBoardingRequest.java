package app.callbacks2;

import lorvabex.activity.InitiateOnBoardingActivity;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;

public final class OnBoardingRequest extends com.android.volley.toolbox.StringRequest {
    public final InitiateOnBoardingActivity activity;

    public OnBoardingRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, InitiateOnBoardingActivity initiateOnBoardingActivity, com.android.volley.Response.Listener multiCallback, com.android.volley.Response.ErrorListener actionDispatcher) {
        // Passes method 0 where the other requests in this package pass 1; the URL is taken from
        // objectRef.element once, at construction.
        super(0, (String) objectRef.element, multiCallback, actionDispatcher);
        this.activity = initiateOnBoardingActivity;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.sessionManager;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }
}
