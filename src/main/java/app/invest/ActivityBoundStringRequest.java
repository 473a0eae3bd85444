/*
 * Volley GET request for StpFragment that sends the reply string to an ApiResponseHandler and
 * failures to an ErrorResponseListener. The URL is read from the ObjectRef once, when the request
 * is built. Header building and response pre-processing both go through MintUtils with the owner's
 * investorProfile, so the fragment's session and activity must be non-null when the request runs.
 */
package app.invest;

import android.app.Activity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.callbacks3.ApiResponseHandler;

public final class ActivityBoundStringRequest extends StringRequest {
    public final StpFragment owner;

    public ActivityBoundStringRequest(Ref.ObjectRef url, StpFragment owner, ApiResponseHandler responseListener, ErrorResponseListener errorListener) {
        // The handler is cast to a raw Response.Listener to fit StringRequest's constructor, and
        // its onResponse receives the decoded body string.
        super(Request.Method.GET, (String) url.element, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.activity;
        Intrinsics.checkNotNull(activity);
        // MintUtils receives the response with its status and headers before the body is turned
        // into a string.
        MintUtils.handleNetworkResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }
}
