/*
 * Volley GET string request whose headers and response hook come from the owning SwpFragment.
 * getHeaders builds headers from the fragment's userProfile session. parseNetworkResponse hands
 * the raw response, that session and the fragment's activity to MintUtils.handleNetworkResponse
 * before the normal string parsing.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

import app.callback3.ApiResponseHandler;

/**
 * GET StringRequest for SwpFragment.
 */
public final class ApiRequest extends StringRequest {
    public final SwpFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = owner.userProfile;
        // The session and the fragment's activity field must both be set when Volley asks for
        // headers, or checkNotNull throws NullPointerException. Only the session is passed on.
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SwpFragment swpFragment = owner;
        UserSession userSession = swpFragment.userProfile;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the response is parsed.
        MintUtils.handleNetworkResponse(userSession, networkResponse, swpFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }

    public ApiRequest(String url,
                      SwpFragment swpFragment,
                      ApiResponseHandler responseHandler,
                      ErrorListener errorListener) {
        // The handler is cast to Volley's Response.Listener, so it must implement that interface
        // or the cast throws ClassCastException here.
        super(Request.Method.GET, url, (com.android.volley.Response.Listener) responseHandler, errorListener);
        this.owner = swpFragment;
    }
}
