/*
 * GET string request tied to a BrokerFragment. Whenever Volley asks for headers, it gets them from
 * MintUtils.getHeaders with the fragment's appSession. Each response Volley parses first goes
 * through MintUtils.handleNetworkResponse. Replies go to an EmailResponseListener, and failures go
 * to a ContactErrorListener.
 */
package ui.broker;

import java.util.Map;

import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ContactRequest extends StringRequest {
    public final BrokerFragment fragment;

    public ContactRequest(BrokerFragment fragment, String url, EmailResponseListener listener, ContactErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.fragment.appSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(this.fragment.appSession, response, this.fragment.activity);
        // The superclass still decodes the body into the String that reaches
        // EmailResponseListener.
        return super.parseNetworkResponse(response);
    }
}
