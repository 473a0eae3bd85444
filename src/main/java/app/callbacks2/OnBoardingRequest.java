package app.callbacks2;

import lorvabex.activity.InitiateOnBoardingActivity;

import java.util.Map;

import utils.AppUtils;
import app.core.UserSession;

public final class OnBoardingRequest extends h3.k_2 {
    public final InitiateOnBoardingActivity activity;

    public OnBoardingRequest(nf.u_2 objectRef, InitiateOnBoardingActivity initiateOnBoardingActivity, t3.l_2 multiCallback, t3.p_2 actionDispatcher) {
        // Passes method 0 where the other requests in this package pass 1; the URL is taken from
        // objectRef.n once, at construction.
        super(0, (String) objectRef.n, multiCallback, actionDispatcher);
        this.activity = initiateOnBoardingActivity;
    }

    @Override
    public final g3.q<String> u(g3.l_2 networkResponse) {
        return super.u(networkResponse);
    }

    @Override
    public final Map<String, String> o() {
        UserSession userSession = this.activity.sessionManager;
        nf.j_2.b(userSession);
        this.activity.getApplicationContext();
        return AppUtils.buildHeaders(userSession);
    }
}
