/*
 * Volley GET request that hands the body as text to the response listener and errors to the
 * multi-callback. Its headers are taken from the user session each time Volley asks for them.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import app.callbacks.MultiCallback;
import app.requests.ResponseListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * GET request whose request map is built from the user session.
 */
public final class AuthenticatedStringRequest extends StringRequest {

    public final UserSession headerProvider;

    public AuthenticatedStringRequest(ObjectRef urlRef, UserSession headerProvider, Context context, ResponseListener successCallback, MultiCallback errorCallback) {
        // The URL is read from the reference once, when the request is
        // built.
        super(Request.Method.GET, (String) urlRef.element, successCallback, errorCallback);
        this.headerProvider = headerProvider;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.headerProvider;
        // checkNotNull throws a NullPointerException when the request was built without a session,
        // so such a request fails once its headers are requested.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse netResponse) {
        // The parent decodes the body bytes with the charset named in the response headers.
        return super.parseNetworkResponse(netResponse);
    }
}
