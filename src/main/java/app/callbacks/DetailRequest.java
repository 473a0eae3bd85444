package app.callbacks;

import java.util.Map;

import app.core.MintUtils;

/**
 * Portfolio detail request with method code 0. Headers are built from the fragment's userSession
 * on each o() call.
 */
public final class DetailRequest extends com.android.volley.toolbox.StringRequest {

    public final HomeFragment fragment;

    public DetailRequest(HomeFragment fragment, String url, PortfolioDetailResponseListener mListener, DetailErrorListener mErrorListener) {
        super(0, url, mListener, mErrorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.getUserSession());
    }
}
