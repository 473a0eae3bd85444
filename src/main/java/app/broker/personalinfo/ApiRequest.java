/*
 * Builds an authenticated GET request for the FATCA details fragment, with the string response
 * going to the result dispatcher and failures going to the callback. The headers and the response
 * handling both read the fragment's session, so the session must be set and the fragment attached
 * while the request runs.
 */
package app.broker.personalinfo;

import java.util.Map;

import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ApiRequest extends StringRequest {
    public final FatcaDetailsFragment fragment;

    public ApiRequest(ObjectRef objectRef, FatcaDetailsFragment fatcaDetailsFragment, ResultDispatcher resultDispatcher, MultiCallback multiCallback) {
        // The URL is read from objectRef.element once, here, so later changes to the reference do
        // not reach this request.
        super(Method.GET, (String) objectRef.element, resultDispatcher, multiCallback);
        this.fragment = fatcaDetailsFragment;
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException when the fragment is detached, so headers
        // are built only while it is attached.
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
