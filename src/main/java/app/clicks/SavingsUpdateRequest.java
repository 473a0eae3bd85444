/*
 * Volley GET string request for SipPurchaseFragment that reports to the PurchaseResponseListener
 * and ErrorRefreshListener passed in; its URL is read once from urlRef.element at construction.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;

public final class SavingsUpdateRequest extends com.android.volley.toolbox.StringRequest {

    public final SipPurchaseFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // The investor session and activity are read from the fragment on each call and must both
        // be non-null; headers then come from MintUtils.getHeaders(investor).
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
        // MintUtils.handleNetworkResponse sees every raw response, with investor and activity,
        // before normal string parsing.
        MintUtils.handleNetworkResponse(investor, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }

    public SavingsUpdateRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, SipPurchaseFragment sipPurchaseFragment, PurchaseResponseListener purchaseResponseListener, ErrorRefreshListener errorRefreshListener) {
        super(Request.Method.GET, (String) urlRef.element, purchaseResponseListener, errorRefreshListener);
        this.fragment = sipPurchaseFragment;
    }
}
