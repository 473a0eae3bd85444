/*
 * GET string request built for the personal info fragment. The URL is read from ref.element once
 * at construction, while getHeaders and parseNetworkResponse read owner.userSession each time
 * Volley calls them, so the session must be set and the fragment attached until the reply has been
 * handled.
 */
package app.broker.personalinfo;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.CallbackDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Adds the session headers to the request and updates the session from the response
 */
public final class SessionStringRequest extends StringRequest {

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
    public final Response<String> parseNetworkResponse(
            NetworkResponse response) {

        UserSession userSession = owner.userSession;
        Intrinsics.checkNotNull(userSession);

        MintUtils.handleNetworkResponse(userSession, response,
                owner.requireContext());
        // The session is updated from the raw response before the body is decoded to a String.
        return super.parseNetworkResponse(response);
    }

    public SessionStringRequest(Ref.ObjectRef ref, PersonalInfoBrokerNseFragment owner,
                                CallbackDispatcher listner1,
                                dispatch.CallbackDispatcher listner) {

        // listner1 is cast to Response.Listener and gets the decoded body, listner gets failures,
        // and ref.element must be a String or the cast fails.
        super(Method.GET, (String) ref.element, (Response.Listener) listner1, listner);
        this.owner = owner;
    }

    public final PersonalInfoBrokerNseFragment owner;
}
