/*
 * Sends a JSON body by POST for mobile verification, attaching headers built from the activity's
 * UserSession; responses are parsed by JsonObjectRequest unchanged.
 */
package app.callbacks2;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.MobileVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MobileVerificationHeaderRequest extends JsonObjectRequest {
    public final MobileVerificationActivity activity;

    public MobileVerificationHeaderRequest(String url, JSONObject jsonObject, MobileVerificationActivity activity,
                                           com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        // POST carrying the JSON body.
        super(Request.Method.POST, url, jsonObject, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // The activity's session must be non-null by the time Volley asks for headers, or
        // checkNotNull throws NullPointerException.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }
}
