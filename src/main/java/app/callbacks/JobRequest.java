package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request (method 0) for the login screen that sends the session's auth headers.
 */
public final class JobRequest extends StringRequest {


    public final LoginFragment job;

    public JobRequest(LoginFragment loginFragment, String url, JobToastListener jobToastListener, JobErrorListener jobErrorListener) {
        super(0, url, jobToastListener, jobErrorListener);
        this.job=loginFragment;
    }


    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(job.session);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        // Saves session data under the fragment's request tag before the body is parsed and
        // delivered.
        MintUtils.saveSession(job.session,response,job.getRequestTag());
        return super.parseNetworkResponse(response);
    }
}
