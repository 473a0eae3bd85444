package app.portfolio;

import app.core.ApiUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Request for PortfolioSummaryFragment, passing SummaryResponseListener and HoldingsErrorListener
 * to the parent constructor.
 */
public final class HoldingsRequest extends StringRequest {

    public final PortfolioSummaryFragment fragment;

    public HoldingsRequest(PortfolioSummaryFragment fragment, String url, SummaryResponseListener summaryResponseListener, HoldingsErrorListener errorListener) {
        super(0, url, summaryResponseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return ApiUtils.getHeaders(fragment.context);
    }


    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // ApiUtils.handleResponse sees each raw response before the parent's u() is called and its
        // value returned.
        ApiUtils.handleResponse(fragment.context, response, fragment.session);
        return super.parseNetworkResponse(response);
    }

}
