/*
 * Kotlin one-argument callback that hands a VolleyError for a JointHolderPersonalInfoFragment to
 * MintUtils.handleVolleyError, together with the fragment's user and context and an empty string
 * as the last argument.
 */
package app.forms;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolleyErrorFunction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public Unit invoke(Object volleyError) {

        // A non-VolleyError argument fails the cast with ClassCastException; null fails the
        // parameter check.
        VolleyError err =
                (VolleyError)
                        volleyError;
        Intrinsics.checkNotNullParameter(
                err,
                "volleyError");
        UserSession user = this.fragment.user;
        // An unset user throws NullPointerException here, and the error is not handled.
        Intrinsics.checkNotNull(user);
        MintUtils.handleVolleyError(
                err,
                user,
                this.fragment.requireContext(),
                "");
        return Unit.INSTANCE;
    }

    public VolleyErrorFunction(JointHolderPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
