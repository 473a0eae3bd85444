/*
 * Sends Volley errors from the SWP fragment's requests to MintUtils.handleVolleyError. The
 * userProfile session and activity are read at the moment the error arrives. The kind set at
 * construction is fixed for the instance and picks one of three branches, which differ only in how
 * they treat the progress dialog: kind 1 never touches it, and every kind other than 0 and 1
 * dismisses it whatever the fragment state.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

/**
 * Error callbacks for the SWP fragment chosen by kind; each forwards to the shared handler with
 * the profile session and activity only when isAdded() is true.
 */
public final class ErrorListener implements com.android.volley.Response.ErrorListener {
    // selects which of the callbacks this instance serves
    public final int kind;
    /**
     * Source of the session and activity; the this$0 checks below only assert that it is non-null.
     */
    public final SwpFragment fragment;

    public ErrorListener(SwpFragment swpFragment, int kind) {
        this.kind = kind;
        this.fragment = swpFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        // Negative values and values above 1 all fall to the default branch, so kind 2 and kind 9
        // behave alike.
        switch (this.kind) {
            case 0:
                SwpFragment swpFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                // Kind 0 dismisses the progress dialog only inside the isAdded() check.
                if (swpFragment.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    // The error, session and activity must each be non-null; the first null throws
                    // before the shared handler runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession = swpFragment.userProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                    Activity activity = swpFragment.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                    return;
                }
                return;
            // The dialog is left as it is, whether or not the fragment is attached.
            case 1:
                SwpFragment swpFragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swpFragment2, "this$0");
                if (swpFragment2.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession2 = swpFragment2.userProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = swpFragment2.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
                    MintUtils.handleVolleyError(errorResponse, userSession2, activity2, "");
                    return;
                }
                return;
            default:
                SwpFragment swpFragment3 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swpFragment3, "this$0");
                // Dismissed before the isAdded() test, so a detached fragment still loses its
                // dialog while the error itself is dropped.
                ProgressDialogHelper.dismissProgress();
                if (swpFragment3.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession3 = swpFragment3.userProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = swpFragment3.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
                    MintUtils.handleVolleyError(errorResponse, userSession3, activity3, "");
                    return;
                }
                return;
        }
    }
}
