package app.invest;

import android.content.Context;

import core.AppUtils;
import app.core.UserSession;

/**
 * Routes any request error for the STP fragment to the shared error handler.
 */
public final class ErrorDialogHandler extends nf.l_2 implements mf.l_2 {
    public final StpFragment2 fragment;

    public ErrorDialogHandler(StpFragment2 stpFragment2) {
        super(1);
        this.fragment = stpFragment2;
    }

    @Override
    public final Object j(Object obj) {
        g3.v_2 errorResponse = (g3.v_2) obj;
        nf.j_2.e(errorResponse, "it");
        UserSession userSession = this.fragment.session;
        nf.j_2.b(userSession);
        StpFragment2 stpFragment2 = this.fragment;
        Context context = stpFragment2.S0();
        // The session is read from the fragment on each call, together with its S0() context and
        // an empty final argument.
        AppUtils.handleError(errorResponse, userSession, context, "");
        return bf.x_2.a;
    }
}
