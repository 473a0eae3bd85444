package app.listeners3;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.callback3.ApiResponseHandler2;
import app.core.MintUtils;
import app.core.UserSession;
import app.listener.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request for MfuTransactionActivity. The URL is read once from objectRef.element
 * at construction, so later changes to the ref do not affect it.
 */
public final class MfuTransactionFormRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    public MfuTransactionFormRequest(Ref.ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, ResponseHandler responseHandler, ApiResponseHandler2 apiResponseHandler) {
        // element must hold a String, or the cast throws.
        super(Request.Method.GET, (String) objectRef.element, (Response.Listener) responseHandler, apiResponseHandler);
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The response is parsed exactly as StringRequest does.
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // userSession must be set by the time Volley asks for headers, or checkNotNull throws.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        // Auth headers are rebuilt from the session on each call.
        return MintUtils.getHeaders(userSession);
    }
}
