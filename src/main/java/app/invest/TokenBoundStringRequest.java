/*
 * Volley GET string request for StpFragment2 that sends the reply to a ResponseHandler and
 * failures to an ArnListResponseHandler. The URL is read from the ObjectRef once, in the
 * constructor. Both overrides need the owner's session, and getHeaders also needs the activity
 * field.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TokenBoundStringRequest extends StringRequest {
    public final StpFragment2 owner;

    public TokenBoundStringRequest(Ref.ObjectRef url, StpFragment2 owner, ResponseHandler responseListener, ArnListResponseHandler errorListener) {
        super(Request.Method.GET, (String) url.element, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.session;
        Intrinsics.checkNotNull(userSession);
        // The hook uses requireActivity rather than the activity field, so a fragment detached
        // before parsing throws here and the base decoding is never reached.
        MintUtils.handleNetworkResponse(userSession, response, owner.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
