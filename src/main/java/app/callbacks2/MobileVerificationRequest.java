/*
 * Sends a form POST whose only parameter, mobile, is read from the activity when Volley builds the
 * body; no headers are added.
 */
package app.callbacks2;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MobileVerificationRequest extends StringRequest {
    public final MobileVerificationActivity activity;

    public MobileVerificationRequest(String url, MobileVerificationActivity mobileVerificationActivity, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = mobileVerificationActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // An immutable empty map is returned, so none of the session headers used by the other
        // requests here are sent.
        Map<String, String> emptyMap = Collections.emptyMap();
        Intrinsics.checkNotNullExpressionValue(emptyMap, "getHeaders(...)");
        return emptyMap;
    }

    @Override
    public final Map<String, String> getParams() {
        // The value is read at send time, so a change to the activity's mobile field after queuing
        // still reaches the server.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", this.activity.mobile);
        return hashMap;
    }
}
