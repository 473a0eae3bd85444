package app.onboarding;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import nf.j_2;

import org.json.JSONObject;

/**
 * Authenticated JSON request for onboarding calls. Success goes to UccCreateListener, errors to
 * OnBoardingErrorListenerAlt.
 */
public final class OnBoardingRequest extends h3.g_2 {
    public final OnBoardingActivity activity;

    public OnBoardingRequest(String url, JSONObject jsonObject, OnBoardingActivity onBoardingActivity, UccCreateListener uccCreateListener, OnBoardingErrorListenerAlt onBoardingErrorListenerAlt) {
        super(1, url, jsonObject, uccCreateListener, onBoardingErrorListenerAlt);
        this.activity = onBoardingActivity;
    }

    @Override
    public final g3.q<JSONObject> u(g3.l_2 response) {
        return super.u(response);
    }

    @Override
    public final Map<String, String> o() {
        UserSession userSession = activity.prefs;
        j_2.b(userSession);
        activity.getApplicationContext();
        return MintUtils.getAuthHeaders(userSession);
    }
}
