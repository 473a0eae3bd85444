/*
 * Volley error listener for StpFragment2. While the fragment is still added, it closes the shared
 * progress dialog and passes the error, the fragment's session and its activity to
 * MintUtils.handleVolleyError. A detached fragment makes it return without doing either.
 */
package app.invest;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Response.ErrorListener {
    /**
     * Both branches run identical steps, so the type given to the constructor does not change what
     * happens.
     */
    public final int type;
    public final StpFragment2 owner;

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        switch (type) {
            case 0: {
                StpFragment2 stpFragment2 = owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                // Returning here skips the dismissal below, so the dialog stays open for a
                // detached fragment.
                if (!stpFragment2.isAdded()) {
                    return;
                }
                ProgressDialogHelper.dismissProgress();
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = stpFragment2.session;
                // The session and activity must already be set on the fragment, or checkNotNull
                // throws NullPointerException.
                Intrinsics.checkNotNull(userSession);
                Activity activity = stpFragment2.activity;
                Intrinsics.checkNotNull(activity);
                MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                return;
            }
            default: {
                StpFragment2 stpFragment2 = owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                if (!stpFragment2.isAdded()) {
                    return;
                }
                ProgressDialogHelper.dismissProgress();
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = stpFragment2.session;
                Intrinsics.checkNotNull(userSession);
                Activity activity = stpFragment2.activity;
                Intrinsics.checkNotNull(activity);
                MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                return;
            }
        }
    }

    public ErrorHandler(StpFragment2 stpFragment2, int type) {
        this.type = type;
        this.owner = stpFragment2;
    }

}
