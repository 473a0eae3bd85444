/*
 * Fetches the MFU profile with a Volley GET for the mandate form activity. Headers come from the
 * activity's session at send time. Each response first goes to MintUtils.handleNetworkResponse
 * with that session, then StringRequest decodes the body into a String using the charset from the
 * response headers.
 */
package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

/** GETs the MFU profile (its bank accounts) for the mandate form with the session's headers. */
public final class ProfileRequest extends StringRequest {
    public final MfuMandateFormActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ProfileRequest(String url, MfuMandateFormActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.session);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
