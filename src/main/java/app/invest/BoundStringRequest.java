/*
 * Volley GET request for FundDetailsFragment whose string reply goes to SchemeListHandler and
 * failures to DismissErrorCallback. Headers and the response hook use the owner's userSession and
 * activity directly, without the null checks the StpFragment requests make.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

public final class BoundStringRequest extends StringRequest {
    public final FundDetailsFragment owner;

    public BoundStringRequest(FundDetailsFragment owner, String url, SchemeListHandler success, DismissErrorCallback error) {
        super(Request.Method.GET, url, success, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(owner.userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(owner.userSession, response, owner.activity);
        return super.parseNetworkResponse(response);
    }

}
