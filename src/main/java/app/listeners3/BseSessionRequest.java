package app.listeners3;

import android.content.Context;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import h3.k_2;

import app.core.MintUtils;

import app.core.UserSession;

import app.callback3.ResponseCallback;

import app.broker.personalinfo.ResultDispatcher;

import g3.l_2;

import g3.q;

import nf.Intrinsics;

import nf.ObjectRef;

/**
 * Request whose headers come from the activity's session. Its responses pass through
 * MintUtils.handleNetworkResponse before the base parsing.
 */
public final class BseSessionRequest extends k_2 {
    public final BseTransactionActivity activity;

    /**
     * Headers are rebuilt from mSession on each call. An unset mSession ends in an exception
     * rather than a request without them.
     */
    @Override
    public final Map<String, String> o() {
        BseTransactionActivity bseTransactionActivity = this.activity;
        UserSession userSession = bseTransactionActivity.mSession;
        if (userSession != null) {
            bseTransactionActivity.getApplicationContext();
            return MintUtils.buildHeaders(userSession);
        }
        Intrinsics.i("mSession");
        throw null;
    }

    @Override
    public final q<String> u(l_2 networkResponse) {
        BseTransactionActivity bseTransactionActivity = this.activity;
        UserSession userSession = bseTransactionActivity.mSession;
        if (userSession == null) {
            Intrinsics.i("mSession");
            throw null;
        }
        Context applicationContext = bseTransactionActivity.getApplicationContext();
        Intrinsics.d(applicationContext, "getApplicationContext(...)");
        // The response goes to handleNetworkResponse first. The value returned is whatever the
        // base parsing yields.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.u(networkResponse);
    }

    public BseSessionRequest(ObjectRef objectRef, BseTransactionActivity bseTransactionActivity, ResponseCallback responseCallback, ResultDispatcher resultDispatcher) {
        // objectRef.element must hold a String, or the cast fails. 0 is passed through as the base
        // constructor's first argument.
        super(0, (String) objectRef.element, responseCallback, resultDispatcher);
        this.activity = bseTransactionActivity;
    }
}
