/*
 * A Volley JSON POST that takes its headers from MintUtils.getHeaders for the activity's session.
 * Before the standard JSON parse, it hands the raw reply to MintUtils.handleNetworkResponse.
 */
package callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

import app.core.MintUtils;
import lorvabex.activity.EmailVerificationActivity;

/** The email OTP resend: a JSON POST with the session headers, whose reply keeps the session cookies. */
public final class ResendOtpJsonRequest extends JsonObjectRequest {
    private final EmailVerificationActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResendOtpJsonRequest(String url, JSONObject body, EmailVerificationActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley calls this when the request is sent, so the headers reflect the session at that
        // moment.
        return MintUtils.getHeaders(activity.session);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Runs before super parses the body, so it sees the response even when the body is not
        // valid JSON.
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
