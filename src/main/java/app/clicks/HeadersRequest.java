/*
 * Sends a Volley GET string request for the purchase fragment, with the URL read from an
 * ObjectRef. Headers come from the fragment's session, and MintUtils sees each network response
 * before normal string parsing.
 */
package app.clicks;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;

public final class HeadersRequest extends StringRequest {
    public final SipPurchaseFragment context;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.context.userSession;
        Intrinsics.checkNotNull(userSession);
        // Both the session and the activity must be set; otherwise checkNotNull throws before any
        // headers are built.
        Intrinsics.checkNotNull(this.context.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.context.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.context.activity;
        Intrinsics.checkNotNull(activity);
        // Runs before super.parseNetworkResponse, so the shared handler sees the raw response
        // before it becomes a String.
        MintUtils.handleNetworkResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }

    public HeadersRequest(ObjectRef ref, SipPurchaseFragment sipPurchaseFragment, PaymentBindingListener paymentBindingListener, PurchaseResponseListener purchaseResponseListener) {
        // The URL is read from ref.element once, here. PaymentBindingListener receives successful
        // results and PurchaseResponseListener receives errors.
        super(Request.Method.GET, (String) ref.element, paymentBindingListener, purchaseResponseListener);
        this.context = sipPurchaseFragment;
    }
}
