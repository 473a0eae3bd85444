package app.listeners3;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request for MfuTransactionActivity. The URL is read once from objectRef.element
 * at construction, so later changes to the ref do not affect it.
 */
public final class MfuTransactionQueryRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    public MfuTransactionQueryRequest(Ref.ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity, Response.Listener responseCallback, MfuTransactionResultListener investFragment) {
        // element must hold a String, or the cast throws.
        super(Request.Method.GET, (String) objectRef.element, responseCallback, investFragment);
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
