/*
 * Sends the NSE mandate form body as a JSON POST through Volley for its activity. Headers are
 * built from the activity's userSession each time Volley asks for them. Every response first goes
 * through MintUtils.handleNetworkResponse with that session, then the parent class parses the body
 * into a JSONObject.
 */
package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

/** POSTs the NSE mandate form as JSON with the session's headers. */
public final class JsonApiRequest extends JsonObjectRequest {
    public final NseMandateFormActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public JsonApiRequest(String url, JSONObject body, NseMandateFormActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.userSession);
    }

    /**
     * Volley calls this on a worker thread, so handleNetworkResponse runs there too, before the
     * result reaches the listener.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(activity.userSession, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
