/*
 * Builds a Volley POST for DoKycForm. getHeaders and parseNetworkResponse both read
 * activity.session, so the form's session is read each time they run, not when the request is
 * built.
 */
package app.kyc;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

import app.core.MintUtils;
import lorvabex.common.checkkyc.DoKycForm;

/** The KYC form's POST: headers from the form's session, whose cookies the reply refreshes. */
public final class KycRequest extends JsonObjectRequest {
    public final DoKycForm activity;

    @SuppressWarnings("unchecked")
    public KycRequest(String url, JSONObject body, DoKycForm activity, Response.Listener listener, Response.ErrorListener errorListener) {
        // The untyped listener is cast to the JSONObject listener the parent constructor takes.
        super(Request.Method.POST, url, body, (Response.Listener<JSONObject>) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.session);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // The session handling sees the raw reply before the body is parsed into JSON.
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
