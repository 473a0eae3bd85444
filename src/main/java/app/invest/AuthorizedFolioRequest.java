/*
 * Sends StpFragment's GET with headers built from investorProfile. Each raw response passes
 * through MintUtils.handleNetworkResponse before normal parsing. Bodies then go to ResponseParser
 * and failures to RefreshErrorListener.
 */
package app.invest;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request for StpFragment that sends the investor's headers.
 */
public final class AuthorizedFolioRequest extends StringRequest {
    public final StpFragment owner;

    public AuthorizedFolioRequest(final Ref.ObjectRef urlRef, final StpFragment owner, final ResponseParser responseListener, final RefreshErrorListener errorResponseListener) {
        // The URL is read from the ref once, when the request is built, so later changes to
        // urlRef.element do not reach this request.
        super(Request.Method.GET, (String) urlRef.element, responseListener, errorResponseListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.owner.investorProfile;
        Intrinsics.checkNotNull(session);
        // Headers are built only when both investorProfile and the fragment's activity are
        // non-null; a null in either throws instead.
        Intrinsics.checkNotNull(this.owner.activity);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(final NetworkResponse networkResponse) {
        StpFragment stpFragment = this.owner;
        UserSession session = stpFragment.investorProfile;
        Intrinsics.checkNotNull(session);
        // requireContext throws if the fragment has been detached by the time the response is
        // parsed.
        MintUtils.handleNetworkResponse(session, networkResponse, stpFragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
