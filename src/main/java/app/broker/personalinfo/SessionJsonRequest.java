/*
 * POST request that sends a JSON body for the personal info fragment and reads a JSON reply. Its
 * headers come from owner.userSession, and each reply goes through MintUtils.handleNetworkResponse
 * before the body is parsed, so the session must be set and the fragment attached when Volley
 * sends the request and when it parses the reply.
 */
package app.broker.personalinfo;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.callbacks3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJsonRequest extends JsonObjectRequest {

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = owner.userSession;
        // Throws NullPointerException if userSession was never set.
        Intrinsics.checkNotNull(userSession);

        // The result is unused; the call throws IllegalStateException when the fragment is not
        // attached to a context.
        owner.requireContext();

        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.userSession;
        Intrinsics.checkNotNull(userSession);

        MintUtils.handleNetworkResponse(userSession, response,
                owner.requireContext());
        // JsonObjectRequest parses the body into a JSONObject and turns a parse failure into an
        // error response, which goes to the error listener.
        return super.parseNetworkResponse(response);
    }

    public SessionJsonRequest(String url, JSONObject jsonObject, PersonalInfoBrokerNseFragment owner,
                              ApiResponseHandler apiResponseHandler, ResponseHandler responseHandler) {

        // Sends jsonObject as the POST body to the URL given in url.
        super(Method.POST, url, jsonObject, (Response.Listener) apiResponseHandler, responseHandler);
        // apiResponseHandler is cast to Response.Listener to receive the parsed object, and
        // responseHandler receives errors.
        this.owner = owner;
    }

    public final PersonalInfoBrokerNseFragment owner;
}
