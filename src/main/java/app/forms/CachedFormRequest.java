/*
 * Volley GET request for PendingOnboardFragment. Its URL is read from a Kotlin ObjectRef, and its
 * headers and response handling come from the fragment's UserSession through MintUtils. The
 * session must be set before Volley calls either override, or the null check throws.
 * requireActivity() also throws if the fragment is no longer attached when headers are built or
 * the reply is parsed.
 */
package app.forms;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.callback2.CallbackDispatcher2;
import app.core.MintUtils;
import app.core.UserSession;

public final class CachedFormRequest extends StringRequest {
    public final PendingOnboardFragment host;

    public CachedFormRequest(ObjectRef objectRef, PendingOnboardFragment pendingOnboardFragment, OnboardingCallback onboardingCallback, CallbackDispatcher2 callbackDispatcher2) {
        super(Request.Method.GET, (String) objectRef.element, onboardingCallback, callbackDispatcher2);
        this.host = pendingOnboardFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.host.session;
        Intrinsics.checkNotNull(userSession);
        this.host.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.host.session;
        Intrinsics.checkNotNull(userSession);
        MintUtils.handleNetworkResponse(userSession, response, this.host.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
