/*
 * Volley GET string request tied to StpFragment that sends replies to ApiResponseHandler2 and
 * errors to CallbackDispatcher2. Header building and the response hook both pass the owner's
 * investorProfile to MintUtils.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.CallbackDispatcher2;
import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ApiResponseHandler2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QueryBoundRequest extends StringRequest {
    public final StpFragment owner;

    public QueryBoundRequest(Ref.ObjectRef urlRef, StpFragment owner, ApiResponseHandler2 responseListener, CallbackDispatcher2 errorListener) {
        // The URL string is read from the ref at construction.
        super(Request.Method.GET, (String) urlRef.element, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        // Only the activity field's presence is checked. It is not passed on to MintUtils.
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // The response hook needs only the session to be non-null, but requireActivity below
        // throws IllegalStateException if the fragment has detached, before the base class decodes
        // the body.
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        // Logging uses requireActivity, not the activity field checked in getHeaders.
        MintUtils.handleNetworkResponse(userSession, response, owner.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
