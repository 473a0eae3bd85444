/*
 * Volley POST request for SwpFragment that sends a JSON object body and parses the reply as a
 * JSONObject. Headers come from MintUtils using the owner's userProfile. Each parsed response
 * first goes through MintUtils.handleNetworkResponse with that profile and the owner's activity.
 * Both must be set on the fragment before the request is queued, or a NullPointerException is
 * raised.
 */
package app.invest;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks3.ResponseHandler;

public final class ActivityJsonRequest extends JsonObjectRequest {
    public final SwpFragment owner;

    public ActivityJsonRequest(String url, JSONObject postBody, SwpFragment owner, ResponseHandler responseListener, ErrorListener errorListener) {
        // postBody is sent as the JSON body.
        super(Request.Method.POST, url, postBody, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        // The activity is not used for the headers. Checking it here makes a fragment without an
        // activity fail before the request is sent.
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.userProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.activity;
        Intrinsics.checkNotNull(activity);
        MintUtils.handleNetworkResponse(userSession, response, activity);
        // JsonObjectRequest turns a body that is not valid JSON into an error response, which goes
        // to errorListener.
        return super.parseNetworkResponse(response);
    }
}
