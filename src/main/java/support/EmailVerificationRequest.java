/*
 * A Volley JSON POST tied to the email verification activity. Its headers come from MintUtils
 * using the activity's session manager, and MintUtils sees each raw response before the usual JSON
 * parsing.
 */
package support;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import app.core.MintUtils;
import lorvabex.activity.InitiateEmailVerification;

import org.json.JSONObject;

/** The POST that starts the email verification of sign-up, with the session's headers. */
public final class EmailVerificationRequest extends JsonObjectRequest {
    private final InitiateEmailVerification activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public EmailVerificationRequest(String url, JSONObject body, InitiateEmailVerification activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.sessionManager);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // This runs before the base class parses the body into a JSONObject, so the session
        // handling also sees responses whose body fails to parse.
        MintUtils.handleNetworkResponse(activity.sessionManager, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
