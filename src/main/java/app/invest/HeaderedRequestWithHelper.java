package app.invest;

import android.content.Context;

import core.AppUtils;
import app.core.UserSession;

import app.broker.personalinfo.ResultDispatcher;

import java.util.Map;

import app.callback3.ResponseCallback;

/**
 * Same as HeaderedRequest except that response processing gets the host's Q0() context instead of
 * its activity field.
 */
public final class HeaderedRequestWithHelper extends h3.k_2 {
    public final SwpFragment2 host;

    public HeaderedRequestWithHelper(nf.u_2 objectRef, SwpFragment2 swpFragment2, ResponseCallback responseCallback, ResultDispatcher resultDispatcher) {
        super(0, (String) objectRef.n, responseCallback, resultDispatcher);
        this.host = swpFragment2;
    }

    @Override
    public final Map<String, String> o() {
        UserSession userSession = this.host.userSession;
        nf.j_2.b(userSession);
        nf.j_2.b(this.host.activity);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final g3.q<String> u(g3.l_2 networkResponse) {
        UserSession userSession = this.host.userSession;
        nf.j_2.b(userSession);
        SwpFragment2 swpFragment2 = this.host;
        // Q0() is used here, while o() reads the activity field, so the two methods depend on
        // different host state.
        Context context = swpFragment2.Q0();
        AppUtils.processResponse(userSession, networkResponse, context);
        return super.u(networkResponse);
    }
}
