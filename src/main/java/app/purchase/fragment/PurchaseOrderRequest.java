/*
 * GET StringRequest whose replies go to ArnListResponseListener and whose errors go to
 * PurchaseFailureListener. Each successful response is first passed with the fragment's headers
 * and activity to MintUtils.handleNetworkResponse, then decoded by the default StringRequest
 * parsing.
 */
package app.purchase.fragment;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Request with method 0 for ScheduleItem's ARN list, with headers built from fragment.headers.
 */
public final class PurchaseOrderRequest extends StringRequest {
    public final ScheduleItem fragment;

    public PurchaseOrderRequest(ScheduleItem fragment, String url, ArnListResponseListener listener, PurchaseFailureListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.headers);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // This runs on Volley's network thread, before the success listener is posted to the main
        // thread.
        MintUtils.handleNetworkResponse(fragment.headers, networkResponse, fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
