/*
 * Sends the cheque JSON as a Volley POST with session headers. Before default parsing, every
 * response is first passed to MintUtils.handleNetworkResponse together with the session and
 * activity. Headers and response handling both read activity.session when Volley runs them, not
 * when the request is built.
 */
package lorvabex.client.bank;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import app.core.UserSession;
import app.core.MintUtils;

import java.util.Map;

import app.bank.BankListResponseListener;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.callback3.ApiResponseHandler2;
import com.android.volley.Request;

public final class BankListRequest extends JsonObjectRequest {
    public final BankListNseActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession currentSession = this.activity.session;
        // Throws if the activity's session is null when Volley asks for headers.
        Intrinsics.checkNotNull(currentSession);
        return MintUtils.getHeaders(currentSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession currentSession = this.activity.session;
        Intrinsics.checkNotNull(currentSession);
        // The session helper sees the raw response before it is parsed into a JSONObject for
        // responseListener.
        MintUtils.handleNetworkResponse(currentSession, response, this.activity);
        return super.parseNetworkResponse(response);
    }

    public BankListRequest(String url,
                           JSONObject jsonObject,
                           BankListNseActivity activity,
                           ApiResponseHandler2 responseListener,
                           BankListResponseListener errorListener) {
        super(Request.Method.POST, url, jsonObject, responseListener, errorListener);
        this.activity = activity;
    }
}
