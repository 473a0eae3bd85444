package app.client.callbacks;

import android.content.Context;

import app.callbacks3.CallbackDispatcher;
import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.activity.WatchListActivity;

import java.util.Map;

public final class WatchListRequest extends h3.k_2 {

    public final WatchListActivity activity;

    public WatchListRequest(final nf.u_2 watchlistUrl, final WatchListActivity activity, final CallbackDispatcher dispatcher, final ResultDispatcher resultDispatcher) {
        super(0, (String) watchlistUrl.n, dispatcher, resultDispatcher);
        this.activity = activity;
    }

    /**
     * Headers come from the activity's session. A null session never yields headers; the method
     * ends in a throw.
     */
    @Override
    public final Map<String, String> o() {
        WatchListActivity watchListActivity = this.activity;
        UserSession session = watchListActivity.appSession;
        if (session != null) {
            return MintUtils.buildHeaders(session);
        } else {
            nf.j_2.i("appSession");
            throw null;
        }
    }

    /**
     * The session sees every network response before the parent class handles it. A null session
     * ends in a throw instead.
     */
    @Override
    public final g3.q<String> u(final g3.l_2 response) {
        UserSession session = this.activity.appSession;
        if (session != null) {
            Context context = this.activity.getApplicationContext();
            nf.j_2.d(context, "getApplicationContext(...)");
            MintUtils.handleNetworkResponse(session, response, context);
            return super.u(response);
        } else {
            nf.j_2.i("appSession");
            throw null;
        }
    }
}
