package app.purchase.fragment;

import core.CommonUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Request with method 0 for BrokerDashboard's ARN list, with headers built from fragment.headers.
 */
public final class PurchaseOrderRequest extends StringRequest {
    public final BrokerDashboard fragment;

    public PurchaseOrderRequest(BrokerDashboard fragment, String url, ArnListResponseListener listener, PurchaseFailureListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return CommonUtils.buildHeaders(this.fragment.headers);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerDashboard fragment = this.fragment;
        // Called for every response before parsing, with the same header map the request headers
        // come from.
        CommonUtils.captureCookies(fragment.headers, networkResponse, fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
