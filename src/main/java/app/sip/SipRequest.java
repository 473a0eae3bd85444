package app.sip;

import android.app.Activity;

import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import app.dialog.CallbackDispatcher;

import java.util.Map;
import java.util.Objects;

/**
 * String GET request tied to the user session of a {@link SipFragment}.
 */
public final class SipRequest extends h3.k_2 {

    public final SipFragment owner;

    public SipRequest(nf.u_2 url, SipFragment owner, ResultDispatcher success, CallbackDispatcher error) {
        super(0, (String) url.n, success, error);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> o() {
        UserSession userSession = owner.getUserSession();
        // Headers come from the owner's session. This fails fast with a NullPointerException if
        // the owner has no activity.
        Objects.requireNonNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final g3.q<String> u(g3.l_2 networkResponse) {
        UserSession userSession = owner.getUserSession();
        Activity activity = owner.activity;
        Objects.requireNonNull(activity);
        // The response passes through session processing before it is parsed, and that step needs
        // the owner's activity.
        MintUtils.processResponse(userSession, networkResponse, activity);
        return super.u(networkResponse);
    }
}
