/*
 * Volley GET string request for SipPurchaseFragment. Its URL is read once from urlRef.element at
 * construction, and success and error go to the MandateResponseListener and
 * PaymentResponseListener passed in.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

public final class SavingsRequest extends com.android.volley.toolbox.StringRequest {

    public final SipPurchaseFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built by MintUtils.getHeaders from the fragment's investor session. Both
        // investor and activity must be set, or this throws when Volley asks for headers.
        UserSession investor = this.fragment.investor;
        Intrinsics.checkNotNull(investor);
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        return MintUtils.getHeaders(investor);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession investor = this.fragment.investor;
        Intrinsics.checkNotNull(investor);
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        // Each raw response is handed to MintUtils.handleNetworkResponse before the superclass
        // decodes it into a String.
        MintUtils.handleNetworkResponse(investor, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public SavingsRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, SipPurchaseFragment sipPurchaseFragment, MandateResponseListener mandateResponseListener, PaymentResponseListener paymentResponseListener) {
        super(Request.Method.GET, (String) urlRef.element, mandateResponseListener, paymentResponseListener);
        this.fragment = sipPurchaseFragment;
    }
}
