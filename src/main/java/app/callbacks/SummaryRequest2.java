package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.Request;

/**
 * GET request. Its headers come from the fragment's user session.
 */
public final class SummaryRequest2 extends com.android.volley.toolbox.StringRequest {

    public final BaseFragment2 fragment;

    public SummaryRequest2(BaseFragment2 fragment, String url, ResponseListener listener, SummaryErrorListener2 errorListener) {

        super(Request.Method.GET, url, listener, errorListener);

        this.fragment = fragment;
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {

        // Every raw network response passes through handleNetworkResponse before the parent's
        // parseNetworkResponse handles it.
        MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.context);

        return super.parseNetworkResponse(response);
    }

    /**
     * Headers are rebuilt from userSession on each call rather than cached.
     */
    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.userSession);
    }
}
