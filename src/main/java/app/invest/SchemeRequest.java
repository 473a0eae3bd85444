/*
 * A GET string request for an ArnFragment. Each raw network response goes through
 * MintUtils.handleNetworkResponse, with the fragment's params and activity, before the standard
 * string parsing. Request headers come from MintUtils.getHeaders on the same params. The success
 * and error listeners are handed straight to Volley.
 */
package app.invest;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;

public final class SchemeRequest extends StringRequest {
    public final ArnFragment fragment;

    public SchemeRequest(ArnFragment arnFragment, String url, Response.Listener<String> apiEndpoints, Response.ErrorListener scripResponseListener) {
        super(Request.Method.GET, url, apiEndpoints, scripResponseListener);
        this.fragment = arnFragment;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        ArnFragment arnFragment = this.fragment;
        MintUtils.handleNetworkResponse(arnFragment.params, networkResponse, arnFragment.activity);
        // The fragment's hook runs first, then the body is decoded as Volley's StringRequest does.
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.params);
    }

}
