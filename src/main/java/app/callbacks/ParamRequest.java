/*
 * GET request for an InvestFragment whose success goes to ScripErrorHandler and whose failure goes
 * to FragmentHost. Each request sends headers built from the fragment's session, and each network
 * response is passed to MintUtils.saveSession with the fragment's request tag before being parsed
 * as a string.
 */
package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the invest screen that sends the session's auth headers.
 */
public final class ParamRequest extends StringRequest {

    public final InvestFragment fragment;

    public ParamRequest(InvestFragment screen, String url, ScripErrorHandler scripErrorHandler, FragmentHost errorListener) {
        super(Request.Method.GET, url, scripErrorHandler, errorListener);
        this.fragment=screen;
    }


    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.session);
    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        // The session is saved before the superclass parses the body, so it is updated before
        // either listener runs.
        MintUtils.saveSession(fragment.session,response,fragment.requestTag);
        return super.parseNetworkResponse(response);
    }
}
