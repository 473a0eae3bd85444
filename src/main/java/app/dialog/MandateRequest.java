package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/** POSTs the MFU mandate form as JSON with the session's headers. */
public final class MandateRequest extends JsonObjectRequest {
    public final MfuMandateFormActivity activity;

    public MandateRequest(String url, JSONObject body, MfuMandateFormActivity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.buildHeaders(activity.getSession());
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        MintUtils.processResponse(activity.getSession(), response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
