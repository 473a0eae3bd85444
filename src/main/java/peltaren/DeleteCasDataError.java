/*
 * Error callback for the delete request that hands the Volley error, the fragment's session and
 * its activity to MintUtils.handleErrorResponse, with an empty string as the last argument.
 */
package peltaren;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteCasDataError extends Lambda implements Function1 {
    public final CasListFragment fragment;

    public DeleteCasDataError(CasListFragment casListFragment) {
        super(1);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError errorResponse = (VolleyError) error;
        UserSession session = this.fragment.getSession();
        Activity activity = this.fragment.activity;
        // The fragment must still have its activity; checkNotNull throws NullPointerException if
        // it is null.
        Intrinsics.checkNotNull(activity);
        MintUtils.handleErrorResponse(errorResponse, session, activity, "");
        return Unit.INSTANCE;
    }
}
