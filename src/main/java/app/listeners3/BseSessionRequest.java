/*
 * Sends a Volley GET request whose URL is read from a shared reference holder when the object is
 * built. It attaches headers built from the owning BSE transaction activity's session, and gives
 * each raw response to MintUtils before the default string parsing. The session is read from the
 * activity each time headers are built or a response is parsed, not at construction. It must
 * therefore be set by then, or an UninitializedPropertyAccessException is thrown.
 */
package app.listeners3;

import android.content.Context;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;

import app.core.UserSession;

import app.callback3.ResponseCallback;

import app.broker.personalinfo.ResultDispatcher;

import com.android.volley.NetworkResponse;

import com.android.volley.Request;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class BseSessionRequest extends StringRequest {
    public final BseTransactionActivity activity;

    /**
     * Builds the headers from the activity's mSession when Volley runs the request. A null session
     * throws, and the throw null after that call is never reached.
     */
    @Override
    public final Map<String, String> getHeaders() {
        BseTransactionActivity bseTransactionActivity = this.activity;
        UserSession userSession = bseTransactionActivity.mSession;
        if (userSession != null) {
            bseTransactionActivity.getApplicationContext();
            return MintUtils.getHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    /**
     * Hands the raw response to MintUtils.handleNetworkResponse with the session and application
     * context first. The standard string decoding of the body then produces the result.
     */
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        BseTransactionActivity bseTransactionActivity = this.activity;
        UserSession userSession = bseTransactionActivity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = bseTransactionActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    public BseSessionRequest(ObjectRef objectRef, BseTransactionActivity bseTransactionActivity, ResponseCallback responseCallback, ResultDispatcher resultDispatcher) {
        // The URL is taken from objectRef.element here, so later changes to that holder do not
        // alter this request.
        super(Request.Method.GET, (String) objectRef.element, (Response.Listener) responseCallback, resultDispatcher);
        this.activity = bseTransactionActivity;
    }
}
