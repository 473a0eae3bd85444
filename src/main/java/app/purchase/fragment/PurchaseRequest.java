/*
 * GET StringRequest that hands replies to OrderListSuccessListener and failures to
 * PurchaseErrorListener. Headers come from MintUtils.getHeaders on each send. Each successful
 * response passes through MintUtils.handleNetworkResponse first.
 */
package app.purchase.fragment;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class PurchaseRequest extends StringRequest {
    public final ScheduleItem fragment;

    public PurchaseRequest(ScheduleItem fragment, String url, OrderListSuccessListener listener, PurchaseErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.headers);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Called on Volley's worker thread; the default parsing afterwards decodes the body by the
        // response charset.
        MintUtils.handleNetworkResponse(fragment.headers, networkResponse, fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
