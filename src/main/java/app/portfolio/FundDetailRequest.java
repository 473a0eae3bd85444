/*
 * Builds a Volley GET request whose String result goes to a TokenListener and whose errors go to a
 * FundErrorListener, all tied to one FundDetailFragment. Headers come from the fragment's session,
 * and each raw response passes through MintUtils before being decoded.
 */
package app.portfolio;


import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class FundDetailRequest extends StringRequest {

    public final FundDetailFragment fragment;

    public FundDetailRequest(FundDetailFragment fragment, String url, TokenListener tokenListener, FundErrorListener errorListener) {
        super(Method.GET, url, tokenListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // fragment.session is read each time Volley asks for headers, not captured when the
        // request is built.
        return MintUtils.getHeaders(fragment.session);
    }


    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // MintUtils.handleNetworkResponse sees each raw response before the parent's parseNetworkResponse() is called and its
        // value returned.
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.context);
        return super.parseNetworkResponse(response);
    }

}
