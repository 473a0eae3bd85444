/*
 * GET StringRequest that feeds ArnListSuccessListener or ArnErrorListener. Headers are built on
 * each send by MintUtils.getHeaders from the fragment's headers. Each successful response is
 * passed to MintUtils.handleNetworkResponse before StringRequest decodes it.
 */
package app.purchase.fragment;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ArnRequest extends StringRequest {
    public final ScheduleItem fragment;

    public ArnRequest(ScheduleItem fragment, String url, ArnListSuccessListener listener, ArnErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.headers);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ScheduleItem fragment = this.fragment;
        MintUtils.handleNetworkResponse(fragment.headers, networkResponse, fragment.activity);
        // The default parsing decodes the body using the charset named in the response headers.
        return super.parseNetworkResponse(networkResponse);
    }
}
