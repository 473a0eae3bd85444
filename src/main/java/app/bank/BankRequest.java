/*
 * POST JSON request tied to AddBankActivity. The URL is read from a Kotlin Ref's element when the
 * request is constructed. Headers are built from the activity's session, and each response goes to
 * MintUtils.handleNetworkResponse before the usual JSON parsing.
 */
package app.bank;

import android.content.Context;

import app.callback2.CallbackDispatcher;
import app.callbacks3.ActionDispatcher;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.bank.AddBankActivity;

import java.util.Map;

import org.json.JSONObject;

public final class BankRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final AddBankActivity activity;
    public BankRequest(kotlin.jvm.internal.Ref.ObjectRef urlRef, JSONObject body, AddBankActivity activity, ActionDispatcher listener, CallbackDispatcher errorDispatcher) {
        // The URL is read from urlRef once, here; later changes to the Ref's element do not reach
        // this request.
        super(Method.POST, (String)urlRef.element, body, listener, errorDispatcher);
        this.activity = activity;
    }
    @Override
    public final Map<String, String> getHeaders() {
        // Both getHeaders and parseNetworkResponse need the activity's session to be non-null when
        // Volley calls them; a null session makes checkNotNull throw.
        UserSession session = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }
    @Override
    public final com.android.volley.Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession session = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Every response goes through handleNetworkResponse with the session before the superclass
        // parses it.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
