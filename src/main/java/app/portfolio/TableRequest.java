/*
 * GET request for the table query built in PortfolioFragment2, with RetirementItem receiving the
 * string body and TableErrorListener receiving failures. Headers come from the fragment's session,
 * and each raw response passes through MintUtils.handleNetworkResponse before it is decoded.
 */
package app.portfolio;

import app.core.MintUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;

public final class TableRequest extends com.android.volley.toolbox.StringRequest {
    public final  PortfolioFragment2 fragment;

    public TableRequest(PortfolioFragment2 mfCapitalFragment, String url, RetirementItem portfolioFragment2, TableErrorListener tableErrorListener) {
        // Method code 0 is Volley's GET.
        super(0,url,portfolioFragment2,tableErrorListener);this.fragment = mfCapitalFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are read from the fragment's session on every call.
        return MintUtils.getHeaders(this.fragment.client);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Every response that reaches parseNetworkResponse passes through handleNetworkResponse, with
        // the fragment's activity, before super.parseNetworkResponse gets it.
        MintUtils.handleNetworkResponse(fragment.client,response,fragment.activity);
        return super.parseNetworkResponse(response);
    }
}
