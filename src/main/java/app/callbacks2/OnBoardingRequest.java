/*
 * A Volley GET whose URL is fixed at construction. Its headers come from MintUtils.getHeaders on
 * the onboarding activity's sessionManager, which is read each time headers are requested. Parsing
 * is the standard StringRequest behavior, and a null sessionManager fails checkNotNull when
 * headers are built.
 */
package app.callbacks2;

import lorvabex.activity.InitiateOnBoardingActivity;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

public final class OnBoardingRequest extends com.android.volley.toolbox.StringRequest {
    public final InitiateOnBoardingActivity activity;

    public OnBoardingRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, InitiateOnBoardingActivity initiateOnBoardingActivity, com.android.volley.Response.Listener multiCallback, com.android.volley.Response.ErrorListener actionDispatcher) {
        // The URL is taken from
        // objectRef.element once, at construction.
        super(Request.Method.GET, (String) objectRef.element, multiCallback, actionDispatcher);
        this.activity = initiateOnBoardingActivity;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        // Delegates unchanged, so the listener receives the body decoded the way StringRequest
        // does by default.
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
