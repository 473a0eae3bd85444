/*
 * Sends a GET whose headers are built from FundDetailsFragment's userSession. MintUtils inspects
 * every network response, with that session and the fragment's activity, before Volley's default
 * string parsing runs. Successful bodies go to the given ResponseHandler, which is cast to a
 * Volley listener.
 */
package app.invest;

import app.callbacks3.ResponseHandler;
import app.core.MintUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request for the FundDetailsFragment ARN lookup. Its errors go to
 * DismissingResponseListener, which closes the progress dialog.
 */
public final class AuthorizedArnRequest extends StringRequest {
    public final FundDetailsFragment owner;

    public AuthorizedArnRequest(final FundDetailsFragment owner, String arnUrl, final ResponseHandler arnResponseHandler, final DismissingResponseListener dismissingListener) {
        super(Request.Method.GET, arnUrl, (com.android.volley.Response.Listener) arnResponseHandler, dismissingListener);
        this.owner = owner;
    }

    @Override
    public final Response<String> parseNetworkResponse(final NetworkResponse networkResponse) {
        FundDetailsFragment fundDetailsFragment = this.owner;
        // The check runs before super.parseNetworkResponse, so it sees the raw status and headers
        // of each response before the body becomes a String.
        MintUtils.handleNetworkResponse(fundDetailsFragment.userSession, networkResponse, fundDetailsFragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.owner.userSession);
    }
}
