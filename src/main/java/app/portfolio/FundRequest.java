package app.portfolio;

import app.core.ApiUtils;

import g3.l_2;
import g3.q;
import h3.k_2;

import java.util.Map;

/**
 * Request for PortfolioFragment, passing SessionTokenListener and ProgressErrorListener to the
 * parent constructor.
 */
public final class FundRequest extends k_2 {

    public final PortfolioFragment fragment;

    public FundRequest(PortfolioFragment fragment, String url, SessionTokenListener sessionTokenListener, ProgressErrorListener errorListener) {
        super(0, url, sessionTokenListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> o() {
        return ApiUtils.getHeaders(fragment.context);
    }


    @Override
    public final q<String> u(l_2 response) {
        // ApiUtils.handleResponse sees each raw response before the parent's u() is called and its
        // value returned.
        ApiUtils.handleResponse(fragment.context, response, fragment.session);
        return super.u(response);
    }

}
