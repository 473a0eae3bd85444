/*
 * POST request carrying a JSON body for the personal info fragment. Headers come from the
 * fragment's session, and each response goes through the shared session handler before
 * JsonObjectRequest parses the body.
 */
package app.listeners2;

import java.util.Map;

import org.json.JSONObject;

import app.callbacks2.ApiResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class ProfileJsonRequest extends JsonObjectRequest {
    public final PersonalInfoFragment fragment;

    public ProfileJsonRequest(String url, JSONObject body, PersonalInfoFragment personalInfoFragment, ApiResponseHandler apiResponseHandler, ApiResponseCallback apiResponseCallback) {
        // body is sent as the JSON body.
        super(Request.Method.POST, url, body, (Response.Listener) apiResponseHandler, apiResponseCallback);
        this.fragment = personalInfoFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.getSession();
        // The returned activity is discarded; requireActivity throws IllegalStateException when
        // the fragment is detached, so headers are only built while it is attached.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.getSession();
        // The attached activity serves as the context for the shared handler.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

}
