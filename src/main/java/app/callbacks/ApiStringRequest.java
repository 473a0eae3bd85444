/*
 * A GET string request tied to a FolioFragment: each network response is first passed to
 * MintUtils.handleNetworkResponse with the fragment's activity and context, then parsed by
 * Volley's standard string parsing, and headers come from MintUtils.getHeaders for that activity.
 */
package app.callbacks;

import java.util.Map;

import app.broker.personalinfo.ResultDispatcher;
import app.dialog.CallbackDispatcher;
import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ApiStringRequest extends StringRequest {
    public final FolioFragment owner;

    public ApiStringRequest(FolioFragment owner, String url, ResultDispatcher listener, CallbackDispatcher errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(owner.mActivity, response, owner.mContext);

        // The helper call runs before this, so it sees each response that reaches parsing.
        return super.parseNetworkResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(owner.mActivity);
    }

}
