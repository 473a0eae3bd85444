/*
 * GET string request whose URL comes from a Kotlin Ref holder and whose headers and response
 * handling use the owning onboarding fragment's session. Volley calls getHeaders before sending
 * and parseNetworkResponse when the reply arrives, so the session must be set and the fragment
 * attached at both times.
 */
package app.broker.personalinfo;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FormStringRequest extends StringRequest {

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = owner.session;
        // Throws NullPointerException if the session was never set, instead of passing null on.
        Intrinsics.checkNotNull(userSession);

        // The result is unused; the call throws IllegalStateException when the fragment is not
        // attached to a context.
        owner.requireContext();

        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(
            NetworkResponse response
    ){

        UserSession userSession = owner.session;
        Intrinsics.checkNotNull(userSession);

        MintUtils.handleNetworkResponse(userSession, response,
                owner.requireContext());
        // The session handler sees the raw response first, and only then is the body decoded to a
        // String.
        return super.parseNetworkResponse(response);
    }

    public FormStringRequest(Ref.ObjectRef ref, IncompleteOnboardingFragment owner,
                             Response.Listener callbackDispatcher, Response.ErrorListener callbackDispatcher1) {

        // ref.element must hold a String, or the cast throws ClassCastException.
        super(Method.GET, (String)ref.element, callbackDispatcher, callbackDispatcher1);
        this.owner = owner;
    }

    public final IncompleteOnboardingFragment owner;
}
