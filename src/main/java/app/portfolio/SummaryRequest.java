/*
 * GET request whose success goes to SummaryResponseListener2 and whose failure goes to
 * SummaryErrorListener, both tied to the same PortfolioFragment2. Headers come from the fragment's
 * session, and every raw response goes to MintUtils.handleNetworkResponse before Volley decodes
 * the body as a string.
 */
package app.portfolio;

import app.core.MintUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

public final class SummaryRequest extends com.android.volley.toolbox.StringRequest {
    public final  PortfolioFragment2 fragment;

    public SummaryRequest(PortfolioFragment2 summaryFragment, String url, SummaryResponseListener2 portfolioFragment, SummaryErrorListener summaryErrorListener) {
        super(Method.GET, url, portfolioFragment, summaryErrorListener);
        this.fragment=summaryFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are rebuilt from the fragment's session each time Volley asks for them.
        return MintUtils.getHeaders(this.fragment.client);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Every response that reaches parseNetworkResponse passes through handleNetworkResponse, with
        // the fragment's activity, before super.parseNetworkResponse gets it.
        MintUtils.handleNetworkResponse(fragment.client,response,fragment.clientActivity);
        return super.parseNetworkResponse(response);
    }
}
