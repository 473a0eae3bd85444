/*
 * Volley GET string request bound to a client activity; success goes to the
 * OnboardingResponseHandler and errors to the ApiResponseHandler. Headers come from the activity's
 * session on each fetch, and every raw response is passed to MintUtils.handleNetworkResponse
 * before standard string parsing.
 */
package app.client.callbacks;

import app.broker.personalinfo.OnboardingResponseHandler;
import app.callbacks3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

public final class ClientStringRequest extends StringRequest {


    public final ClientActivity activity;

    public ClientStringRequest(ClientActivity clientActivity, String targetUrl, OnboardingResponseHandler responseHandler, ApiResponseHandler errorHandler) {
        super(
                0,
                targetUrl,
                responseHandler,
                errorHandler);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        ClientActivity clientActivity = activity;
        UserSession userSession = clientActivity.session;
        clientActivity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = activity;
        // Runs before the body is parsed, with the activity's session and application context; the
        // superclass result is returned unchanged.
        MintUtils.handleNetworkResponse(clientActivity.session, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
