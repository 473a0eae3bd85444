/*
 * Builds a Volley GET request whose String result goes to a SessionTokenListener and whose errors
 * go to a ProgressErrorListener, all tied to one PortfolioFragment. Headers come from the
 * fragment's session, and each raw response passes through MintUtils first.
 */
package app.portfolio;


import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class FundRequest extends StringRequest {

    public final PortfolioFragment fragment;

    public FundRequest(PortfolioFragment fragment, String url, SessionTokenListener sessionTokenListener, ProgressErrorListener errorListener) {
        super(Method.GET, url, sessionTokenListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.session);
    }


    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // MintUtils.handleNetworkResponse sees each raw response before the parent's parseNetworkResponse() is called and its
        // value returned.
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.context);
        // StringRequest decodes the body using the charset named in the response headers.
        return super.parseNetworkResponse(response);
    }

}
