/*
 * Posts a JSON payload through Volley for the document submission screen, with headers built from
 * the activity's session; parsing is left to JsonObjectRequest.
 */
package app.onboarding;

import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

public final class DocSubmitRequest2 extends com.android.volley.toolbox.JsonObjectRequest {
    public final DocSubmitActivity activity;

    public DocSubmitRequest2(DocSubmitErrorListener errRes, ResponseCallback cb,
                     DocSubmitActivity activity, String url, JSONObject payload) {
        // The callback is cast to Volley's Response.Listener, so a ResponseCallback object that
        // does not implement it fails with ClassCastException when the request is constructed.
        super(Method.POST, url, payload, (com.android.volley.Response.Listener) cb, errRes);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession prefs = activity.client;
        // A null client makes this check throw, so headers are never built from a missing session.
        kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
        activity.getApplicationContext();
        return MintUtils.getHeaders(prefs);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
