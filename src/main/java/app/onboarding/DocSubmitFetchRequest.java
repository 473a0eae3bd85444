/*
 * Posts a JSON payload through Volley for the document submission screen, sends headers built from
 * that activity's session, and passes replies to the given response and error handlers.
 */
package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

public final class DocSubmitFetchRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public final DocSubmitActivity activity;

    public DocSubmitFetchRequest(DocSubmitErrorHandler errRes, DocSubmitResponseHandler cb,
                                   DocSubmitActivity activity, String url, JSONObject payload) {
        // Volley takes the success listener before the error listener, so cb goes ahead of errRes.
        super(Method.POST, url, payload, cb, errRes);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession prefs = activity.client;
        // A null client makes this check throw, so headers are never built without a session.
        kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
        activity.getApplicationContext();
        return MintUtils.getHeaders(prefs);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }
}
