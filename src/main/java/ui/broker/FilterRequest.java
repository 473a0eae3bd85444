/*
 * GET string request tied to a FilterFragment. Whenever Volley asks for headers, it gets them from
 * MintUtils.getHeaders with the fragment's appSession. Each response Volley parses passes through
 * MintUtils.handleNetworkResponse first. Replies go to a ReviewResponseListener, and failures go
 * to a FilterErrorHandler.
 */
package ui.broker;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class FilterRequest extends StringRequest {
    public final FilterFragment owner;

    public FilterRequest(FilterFragment owner, String url, ReviewResponseListener listener, FilterErrorHandler errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.owner.appSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(this.owner.appSession, response, this.owner.activity);
        // The superclass still turns the body into the String handed to ReviewResponseListener.
        return super.parseNetworkResponse(response);
    }
}
