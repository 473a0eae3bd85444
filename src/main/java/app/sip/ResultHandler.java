/*
 * Receives a Volley error for a SipFragment and passes it to MintUtils.handleErrorResponse with
 * the session, the activity and an empty extra argument, but only when the fragment reports it can
 * handle results; it always returns Unit.
 */
package app.sip;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Objects;

public final class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SipFragment owner;

    public ResultHandler(SipFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        com.android.volley.VolleyError error = (com.android.volley.VolleyError) o;
        if (owner.canHandleResult()) {
            UserSession userSession = owner.getUserSession();
            Activity activity = owner.activity;
            Objects.requireNonNull(activity);
            MintUtils.handleErrorResponse(error, userSession, activity, "");
        }
        return kotlin.Unit.INSTANCE;
    }
}
