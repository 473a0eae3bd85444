package app.bank;

import android.content.Context;

import app.callback2.CallbackDispatcher;
import app.callbacks3.ActionDispatcher;
import app.core.CommonUtils;
import app.core.UserSession;

import lorvabex.client.bank.AddBankActivity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Request for the add-bank call with a JSON body. Headers come from the activity's session.
 */
public final class BankRequest extends h3.g_2 {
    public final AddBankActivity activity;
    public BankRequest(nf.u_2 urlRef, JSONObject body, AddBankActivity activity, ActionDispatcher listener, CallbackDispatcher errorDispatcher) {
        super(1, (String)urlRef.n, body, listener, errorDispatcher);
        this.activity = activity;
    }
    @Override
    public final Map<String, String> o() {
        UserSession session = this.activity.session;
        nf.j_2.b(session);
        return CommonUtils.buildHeaders(session);
    }
    @Override
    public final g3.q<JSONObject> u(g3.l_2 networkResponse) {
        UserSession session = this.activity.session;
        nf.j_2.b(session);
        Context applicationContext = this.activity.getApplicationContext();
        nf.j_2.d(applicationContext, "getApplicationContext(...)");
        // Every response goes through processResponse with the session before the superclass
        // parses it.
        CommonUtils.processResponse(session, networkResponse, applicationContext);
        return super.u(networkResponse);
    }
}
