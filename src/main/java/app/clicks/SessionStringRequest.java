/*
 * Sends a GET request for a string response that carries the purchase fragment's session headers.
 * The response is handed to MintUtils with that session and activity before the standard string
 * parsing.
 */
package app.clicks;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class SessionStringRequest extends StringRequest {
    /**
     * Supplies the session and activity for each header build and response parse.
     */
    public final SipPurchaseFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Throws NullPointerException if the fragment's session or activity is null when headers
        // are built.
        UserSession session = Objects.requireNonNull(fragment.session);
        Objects.requireNonNull(fragment.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession session = Objects.requireNonNull(fragment.session);
        Activity activity = Objects.requireNonNull(fragment.activity);
        // Runs the shared session handling on the raw response before it is decoded into a string.
        MintUtils.handleNetworkResponse(session, response, activity);
        return super.parseNetworkResponse(response);
    }

    public SessionStringRequest(Ref.ObjectRef<String> url, SipPurchaseFragment fragment,
                                Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The URL text is read from the holder once, here; later changes to url.element do not
        // reach this request.
        super(Request.Method.GET, url.element, listener, errorListener);
        this.fragment = fragment;
    }
}
