package app.callbacks;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.Request;

/**
 * Portfolio detail GET request. Headers are built from the fragment's userSession
 * on each getHeaders() call.
 */
public final class DetailRequest extends com.android.volley.toolbox.StringRequest {

    public final HomeFragment fragment;

    public DetailRequest(HomeFragment fragment, String url, PortfolioDetailResponseListener mListener, DetailErrorListener mErrorListener) {
        super(Request.Method.GET, url, mListener, mErrorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.getUserSession());
    }
}
