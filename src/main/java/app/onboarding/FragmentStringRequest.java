/*
 * Volley GET for the nominee fragment's saved nominees. It adds the headers built from the
 * fragment's session and hands each raw response to MintUtils before StringRequest decodes the
 * body.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.core.MintUtils;

/** GET of the nominee step's saved nominees, with the session's headers. */
public final class FragmentStringRequest extends StringRequest {
    private final NomineeFragment fragment;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public FragmentStringRequest(String url, NomineeFragment fragment, Response.Listener listener,
                                 Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.userSession);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the response is parsed.
        MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.requireContext());
        return super.parseNetworkResponse(response);
    }
}
