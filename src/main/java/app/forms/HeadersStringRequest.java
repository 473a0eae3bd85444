/*
 * Volley GET that authenticates with the owning fragment's investor session and runs the session's
 * response handling before StringRequest decodes the body. The URL is read from the ObjectRef's
 * element when the request is built, so later changes to the ref do not affect it.
 */
package app.forms;

import java.util.Map;
import java.util.Objects;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Ref;

/**
 * GET request whose headers come from the owner's investor session. Cookies from the
 * response are stored back into that session.
 */
public final class HeadersStringRequest extends StringRequest {
    public final FactaBrokerMfuFragment owner;

    @Override
    public final Map<String, String> getHeaders() {
        // A null investor session throws NullPointerException here, and requireActivity throws
        // IllegalStateException while the fragment is detached.
        UserSession userSession = this.owner.investor;
        Objects.requireNonNull(userSession);
        this.owner.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.owner.investor;
        Objects.requireNonNull(userSession);
        // This runs before super decodes the body, so the session handling sees each successful
        // response before the listener does.
        MintUtils.handleNetworkResponse(userSession, response, this.owner.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public HeadersStringRequest(Ref.ObjectRef<String> objectRef, FactaBrokerMfuFragment factaBrokerMfuFragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, objectRef.element, listener, errorListener);
        this.owner = factaBrokerMfuFragment;
    }
}
