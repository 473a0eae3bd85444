/*
 * Makes a Volley GET request that expects a String body. It uses the activity's session headers
 * and sends the result to the given success and error handlers.
 */
package app.client.callbacks;

import app.callbacks3.ApiResponseHandler;
import app.core.MintUtils;

import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

/**
 * GET request with headers from MintUtils.getHeaders; unlike ClientStringRequest2, it does not
 * store response cookies.
 */
public final class ClientHeaderStringRequest extends StringRequest {
    /**
     * The activity is kept so that headers are read from its current session each time Volley
     * builds the request.
     */
    public final ClientActivity activity;

    public ClientHeaderStringRequest(ClientActivity clientActivity, String url, ApiResponseHandler apiResponseHandler, ApiResponseHandler apiErrorHandler) {

        // The success handler is cast to Volley's Response.Listener, so it must implement that
        // interface or the cast fails here.
        super(Method.GET, url, (com.android.volley.Response.Listener) apiResponseHandler, apiErrorHandler);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read on every call, so headers reflect the state at send time, not at
        // construction.
        return MintUtils.getHeaders(this.activity.session);
    }
}
