/*
 * A Volley POST request that sends an email and phone pair as form parameters and adds headers
 * built from the register activity's session. Each raw response goes through
 * MintUtils.handleNetworkResponse before the normal string parsing. The session is read when
 * headers are built and again when parsing, not at construction, so it must be non-null by then or
 * checkNotNull throws.
 */
package app.callbacks2;

import android.content.Context;

import lorvabex.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;

public final class ContactVerificationRequest extends com.android.volley.toolbox.StringRequest {
    public final RegisterActivity activity;
    public final String email;
    public final String phone;

    /**
     * signupResponseListener receives the parsed string on success; callbackDispatcher receives
     * Volley errors.
     */
    public ContactVerificationRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, String email, String phone, RegisterActivity registerActivity, SignupResponseListener signupResponseListener, com.android.volley.Response.ErrorListener callbackDispatcher) {
        // The URL is read from objectRef.element once, at construction, so later changes to objectRef do
        // not reach this request.
        super(Request.Method.POST, (String) objectRef.element, signupResponseListener, callbackDispatcher);
        this.email = email;
        this.phone = phone;
        this.activity = registerActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        // With no explicit body set, Volley encodes this map as the POST body of a StringRequest.
        Map<String, String> map = new HashMap<>();
        map.put("email", this.email);
        map.put("phone", this.phone);
        return map;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // This runs on Volley's network thread before the base parsing. Any session updates it
        // makes therefore happen before the listener gets the string.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
