/*
 * Sends the MFU mandate form as a JSON POST through Volley for its activity. Each time Volley asks
 * for headers, they are rebuilt from the activity's session. Each raw response is passed with that
 * session to MintUtils.handleNetworkResponse before JsonObjectRequest turns the body into a
 * JSONObject.
 */
package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/** POSTs the MFU mandate form as JSON with the session's headers. */
public final class MandateRequest extends JsonObjectRequest {
    public final MfuMandateFormActivity activity;

    /**
     * The listeners come in raw, hence the suppressed warnings; the success listener still
     * receives a JSONObject.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public MandateRequest(String url, JSONObject body, MfuMandateFormActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.session);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
