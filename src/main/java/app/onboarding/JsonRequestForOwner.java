/*
 * POST request that sends a JSON body for PersonalInfoFragment. Its headers are built from the
 * fragment's session, and each raw response goes to MintUtils.handleNetworkResponse before normal
 * JSON parsing.
 */
package app.onboarding;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler2;
import app.callbacks3.ResponseCallback2;

import java.util.Map;

import org.json.JSONObject;

public final class JsonRequestForOwner extends com.android.volley.toolbox.JsonObjectRequest {
    public final PersonalInfoFragment owner;

    public JsonRequestForOwner(String url, JSONObject jsonObject, PersonalInfoFragment personalInfoFragment, ResponseCallback2 responseCallback2, ApiResponseHandler2 apiResponseHandler2) {
        // The response callback is cast to Volley's raw listener type, and ApiResponseHandler2
        // becomes the error listener.
        super(Method.POST, url, jsonObject, (com.android.volley.Response.Listener) responseCallback2, apiResponseHandler2);
        this.owner = personalInfoFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.session;
        // requireActivity() is called only for its check: it throws IllegalStateException if the
        // fragment is detached when Volley builds the headers.
        this.owner.requireActivity();
        return MintUtils.getHeaders(session);
    }

    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        UserSession session = this.owner.session;
        // The session is saved with the fragment's stored context field, not requireActivity() as the other
        // requests use.
        Context context = this.owner.mContext;
        MintUtils.handleNetworkResponse(session, response, context);
        // The session sees the raw response first, and then the parent parses the body into a
        // JSONObject.
        return super.parseNetworkResponse(response);
    }
}
