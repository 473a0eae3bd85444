/*
 * GET string request from BrokerDashboard whose replies go to ArnListResponseListener and errors
 * to DismissDialogErrorListener. Each raw network response is passed to the shared handler with
 * the fragment's session and activity before normal string parsing. Every request carries headers
 * built from that same session.
 */
package app.clicks;

import app.core.MintUtils;

import java.util.Map;
import com.android.volley.Request;

public final class BankDataRequest extends com.android.volley.toolbox.StringRequest {
    public final BrokerDashboard fragment;

    public BankDataRequest(BrokerDashboard brokerDashboard, String url, ArnListResponseListener arnListResponseListener, DismissDialogErrorListener dismissDialogErrorListener) {
        super(Request.Method.GET, url, arnListResponseListener, dismissDialogErrorListener);
        this.fragment = brokerDashboard;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        // Volley calls this on its network thread, before the decoded body reaches the listener.
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.activity);
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(fragment.session);
    }
}
