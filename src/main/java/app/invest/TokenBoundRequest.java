/*
 * Volley GET string request for StpFragment2 whose URL is read from an ObjectRef at construction.
 * Whatever the parameter names say, ArnListResponseHandler fills StringRequest's success-listener
 * slot and DatePickerListener fills the error slot. Headers and response pre-processing use the
 * owner's session through MintUtils.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TokenBoundRequest extends StringRequest {
    public final StpFragment2 owner;

    public TokenBoundRequest(Ref.ObjectRef url, StpFragment2 owner, ArnListResponseHandler errorListener, DatePickerListener responseListener) {
        super(Request.Method.GET, (String) url.element, errorListener, responseListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = owner.session;
        Intrinsics.checkNotNull(userSession);
        // The activity field must be non-null here even though only the session is used to build
        // the headers.
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.session;
        Intrinsics.checkNotNull(userSession);
        // Uses requireActivity rather than the activity field.
        MintUtils.handleNetworkResponse(userSession, response, owner.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
