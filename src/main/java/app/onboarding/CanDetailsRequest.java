/*
 * Sends a FATCA-step GET whose headers come from the fragment's investor session, and passes each
 * network response through MintUtils.handleNetworkResponse before the usual string parsing hands
 * the body to the listener.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

/**
 * GET of a saved CAN's details for the FATCA step; its URL is read from the ObjectRef once, at
 * construction.
 */
public final class CanDetailsRequest extends StringRequest {
    public final FatcaFragment parentFragment;

    public CanDetailsRequest(Ref.ObjectRef objectRef, FatcaFragment fatcaFragment, Response.Listener requestDispatcher, Response.ErrorListener panResponseListener) {
        super(Method.GET, (String) objectRef.element, requestDispatcher, panResponseListener);
        this.parentFragment = fatcaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.parentFragment.investor;
        // Throws NullPointerException when the fragment has no investor session.
        Intrinsics.checkNotNull(userSession);
        this.parentFragment.getRequestContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.parentFragment.investor;
        Intrinsics.checkNotNull(userSession);
        // The session handler sees the raw response first; super then decodes the body into the
        // String the listener receives.
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.parentFragment.getRequestContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
