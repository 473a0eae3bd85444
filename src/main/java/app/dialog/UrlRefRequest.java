/*
 * Fetches the investor's NSE banks as text with a Volley GET for the mandate form activity.
 * Headers are rebuilt from the activity's userSession whenever Volley requests them. Every
 * response passes through MintUtils.handleNetworkResponse with that session before StringRequest
 * decodes the body.
 */
package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

/** GETs the investor's NSE banks for the mandate form with the session's headers. */
public final class UrlRefRequest extends StringRequest {
    public final NseMandateFormActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public UrlRefRequest(String url, NseMandateFormActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.userSession);
    }

    /**
     * Volley runs this on a worker thread and delivers the returned result to the listener
     * afterwards.
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(activity.userSession, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
