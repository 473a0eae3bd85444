/*
 * Reports a failed network request on StpFragment2 by passing the Volley error, the fragment's
 * session and its activity to MintUtils.handleVolleyError with an empty string argument, then
 * returns Unit.
 */
package app.invest;

import android.app.Activity;

import kotlin.Unit;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.functions.Function1;

import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountResultHandler extends Lambda<kotlin.Unit> implements Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final StpFragment2 fragment;

    public AccountResultHandler(StpFragment2 stpFragment) {
        super(1);
        this.fragment = stpFragment;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        VolleyError it = obj;
        Intrinsics.checkNotNullParameter(it, "it");
        UserSession userSession = this.fragment.session;
        // The session and the activity must both be non-null when the error arrives, or this check
        // throws before the error is handled.
        Intrinsics.checkNotNull(userSession);
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        MintUtils.handleVolleyError(it, userSession, activity, "");
        return Unit.INSTANCE;
    }
}
