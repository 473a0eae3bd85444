/*
 * Volley GET request for a LoginFragment that sends headers built from the fragment's session.
 * Each network response is first handed to MintUtils.saveSession and then parsed as a string, and
 * the result goes to JobToastListener on success or to JobErrorListener on failure.
 */
package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the login screen that sends the session's auth headers.
 */
public final class JobRequest extends StringRequest {


    public final LoginFragment loginFragment;

    public JobRequest(LoginFragment loginFragment, String url, JobToastListener jobToastListener, JobErrorListener jobErrorListener) {
        super(Request.Method.GET, url, jobToastListener, jobErrorListener);
        this.loginFragment=loginFragment;
    }


    @Override
    public Map<String, String> getHeaders() {
        // The headers are built again from the session on every call, so they always reflect the
        // current session.
        return MintUtils.getHeaders(loginFragment.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        // This runs during parsing, before the listener receives the body, so the session is
        // updated before JobToastListener runs.
        MintUtils.saveSession(loginFragment.session,response,loginFragment.getRequestTag());
        return super.parseNetworkResponse(response);
    }
}
