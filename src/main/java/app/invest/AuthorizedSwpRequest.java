/*
 * Sends FundDetailsFragment's GET with headers from userSession. MintUtils checks each network
 * response with that session and the fragment's activity before the body is parsed as a String.
 * Parsed bodies go to AllowedTypesResponseHandler and errors to ApiResponseHandler2.
 */
package app.invest;

import app.callback3.ApiResponseHandler2;
import app.core.MintUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request for FundDetailsFragment that sends the session's headers.
 */
public final class AuthorizedSwpRequest extends StringRequest {
    public final FundDetailsFragment owner;

    public AuthorizedSwpRequest(final FundDetailsFragment owner, String url, final AllowedTypesResponseHandler responseListener, final ApiResponseHandler2 apiResponseHandler) {
        super(Request.Method.GET, url, responseListener, apiResponseHandler);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.owner.userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        FundDetailsFragment fundDetailsFragment = this.owner;
        // The check comes before the default parsing, so every response that reaches parsing
        // passes through it first.
        MintUtils.handleNetworkResponse(fundDetailsFragment.userSession, networkResponse, fundDetailsFragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
