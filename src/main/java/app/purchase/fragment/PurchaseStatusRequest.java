/*
 * GET StringRequest linked to AllowedTypesResponseListener and PurchaseValidationErrorListener.
 * Headers are built by MintUtils.getHeaders from the fragment's headers. Successful responses go
 * through MintUtils.handleNetworkResponse before default parsing.
 */
package app.purchase.fragment;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class PurchaseStatusRequest extends StringRequest {
    public final ScheduleItem fragment;

    public PurchaseStatusRequest(ScheduleItem fragment, String url, AllowedTypesResponseListener listener, PurchaseValidationErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.headers);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // This runs on Volley's network thread, ahead of the success listener.
        MintUtils.handleNetworkResponse(fragment.headers, networkResponse, fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
