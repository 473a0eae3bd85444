/*
 * A Volley GET request for order status whose headers come from the owning OrderStatusActivity's
 * session when Volley asks for them. The URL is read from a Kotlin ObjectRef at construction, and
 * the success and error callbacks go straight to Volley.
 */
package app.retry;

import app.callback3.ApiResponseHandler2;
import app.callbacks3.ResponseCallback2;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.common.allorderstatus.OrderStatusActivity;

import java.util.Map;

public final class OrderStatusRequest extends StringRequest {

    public final OrderStatusActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // Headers come from the session. A null session ends in an exception, so the session must
        // be set before the request is sent.
        UserSession userSession = this.activity.session;
        if (userSession != null) {
            activity.getApplicationContext();
            // Headers are requested from MintUtils on every call, so they follow the session as it
            // is at send time.
            return MintUtils.getHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        // Unreachable, because the call above always throws.
        throw null;
    }

    public OrderStatusRequest(ObjectRef url, OrderStatusActivity activity, ResponseCallback2 listener, ApiResponseHandler2 errorHandler) {
        // url.element must hold a String when the request is built; changing the ref later does
        // not change this request's URL.
        super(Method.GET, (String) url.element, (com.android.volley.Response.Listener) listener, errorHandler);
        this.activity = activity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

}
