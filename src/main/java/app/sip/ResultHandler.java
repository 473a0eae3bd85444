package app.sip;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import java.util.Objects;

public final class ResultHandler extends nf.l_2 implements mf.l_2 {

    public final SipFragment owner;

    public ResultHandler(SipFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object j(Object o) {
        g3.v_2 error = (g3.v_2) o;
        // Errors are dropped unless the owner can handle results, and handling them needs a
        // non-null activity.
        if (owner.canHandleResult()) {
            UserSession userSession = owner.getUserSession();
            Activity activity = owner.activity;
            Objects.requireNonNull(activity);
            MintUtils.handleErrorResponse(error, userSession, activity, "");
        }
        return bf.x_2.a;
    }
}
