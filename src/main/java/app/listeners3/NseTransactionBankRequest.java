package app.listeners3;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import app.callback3.ApiResponseHandler2;
import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request for NseTransactionActivity. The URL is copied once from objectRef.element
 * at construction, so later changes to the ref are not seen.
 */
public final class NseTransactionBankRequest extends StringRequest {
    public final NseTransactionActivity activity;

    public NseTransactionBankRequest(Ref.ObjectRef objectRef, NseTransactionActivity nseTransactionActivity, ApiResponseHandler2 apiResponseHandler, NseTransactionListener sessionController) {
        // element must hold a String, or the cast throws.
        super(Request.Method.GET, (String) objectRef.element, apiResponseHandler, sessionController);
        this.activity = nseTransactionActivity;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The response is parsed exactly as StringRequest does.
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // userSession must be set before Volley requests headers, or checkNotNull throws.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        // Auth headers come fresh from the session on each call.
        return MintUtils.getHeaders(userSession);
    }
}
