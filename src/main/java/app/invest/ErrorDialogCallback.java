/*
 * Volley error listener for StpFragment2 with three variants chosen by type. The variants differ
 * only in how they handle the shared progress dialog. Each one passes the error, the fragment's
 * session and its activity to MintUtils.handleVolleyError, with an empty last argument, but only
 * while the fragment is added.
 */
package app.invest;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogCallback implements Response.ErrorListener {
    /**
     * The type decides the dialog handling. 0 dismisses the dialog before checking isAdded, 1
     * dismisses it only when the fragment is added, and any other value never touches it.
     */
    public final int type;
    public final StpFragment2 owner;

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        switch (type) {
            case 0: {
                StpFragment2 stpFragment2 = owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                // Because this comes first, the dialog closes even when the fragment is already
                // detached.
                ProgressDialogHelper.dismissProgress();
                if (!stpFragment2.isAdded()) {
                    return;
                }
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = stpFragment2.session;
                // The session and activity fields must be set on the fragment; checkNotNull throws
                // NullPointerException rather than passing null on.
                Intrinsics.checkNotNull(userSession);
                Activity activity = stpFragment2.activity;
                Intrinsics.checkNotNull(activity);
                MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                return;
            }
            case 1: {
                StpFragment2 stpFragment2 = owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                if (!stpFragment2.isAdded()) {
                    return;
                }
                // In this variant a detached fragment leaves the progress dialog open, because the
                // return above comes first.
                ProgressDialogHelper.dismissProgress();
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = stpFragment2.session;
                Intrinsics.checkNotNull(userSession);
                Activity activity = stpFragment2.activity;
                Intrinsics.checkNotNull(activity);
                MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                return;
            }
            // This variant never calls ProgressDialogHelper, so any open progress dialog stays as
            // it is.
            default: {
                StpFragment2 stpFragment2 = owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                if (!stpFragment2.isAdded()) {
                    return;
                }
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

    public ErrorDialogCallback(StpFragment2 stpFragment2, int type) {
        this.type = type;
        this.owner = stpFragment2;
    }
}
