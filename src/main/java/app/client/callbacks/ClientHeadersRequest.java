/*
 * Volley GET string request (method 0) for the client screen; success goes to
 * ClientResponseListener and errors to the ActionDispatcher.
 */
package app.client.callbacks;

import app.callbacks3.ActionDispatcher;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

public final class ClientHeadersRequest extends StringRequest {


    public final ClientActivity activity;

    public ClientHeadersRequest(
            ClientActivity activity,
            String targetUrl,
            ClientResponseListener listener,
            ActionDispatcher actionDispatcher
    ) {
        super(
                0,
                targetUrl,
                listener,
                actionDispatcher
        );
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Read on each header fetch, so the activity's session at request time supplies the
        // headers through MintUtils.getHeaders.
        UserSession userSession = activity.session;
        return MintUtils.getHeaders(userSession);
    }


}
