/*
 * Looks the session up through UserSession.getInstance(context) each time headers are asked for or
 * a reply is parsed, instead of keeping it. Both therefore follow whatever session is current at
 * that moment.
 */
package profile;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

/** GET of the risk questionnaire with the session's headers; the session sees each response. */
public final class ProfileRequest extends StringRequest {
    public final android.content.Context context;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ProfileRequest(String url, android.content.Context context, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(UserSession.getInstance(context));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on Volley's worker thread before the body is decoded as a string, so MintUtils sees
        // the status and headers of every reply that reaches parsing.
        MintUtils.handleNetworkResponse(UserSession.getInstance(context), response, context.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
