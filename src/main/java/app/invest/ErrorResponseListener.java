/*
 * Sends Volley errors from the STP fragment's requests to MintUtils.handleVolleyError, using the
 * fragment's investorProfile session and activity as read when the error arrives. The kind fixed
 * at construction picks among four branches. Kinds 1 and 2 run identical code, so choosing between
 * them has no visible effect here.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

/**
 * Error callbacks for the STP fragment chosen by kind; each forwards to the shared handler only
 * when isAdded() is true, and they differ only in when the progress dialog is dismissed.
 */
public final class ErrorResponseListener implements com.android.volley.Response.ErrorListener {
    // selects which of the callbacks this instance serves
    public final int kind;
    /**
     * Source of the session and activity; the this$0 checks only assert that it is non-null.
     */
    public final StpFragment fragment;

    public ErrorResponseListener(StpFragment stpFragment, int kind) {
        this.kind = kind;
        this.fragment = stpFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        // Any kind other than 0, 1 or 2, including negative ones, runs the default branch.
        switch (this.kind) {
            case 0:
                StpFragment stpFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // Kind 0 dismisses the dialog before the isAdded() test, so the dialog closes even
                // when a detached fragment drops the error.
                ProgressDialogHelper.dismissProgress();
                if (stpFragment.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    // The session and activity must be set; a null one throws before the shared
                    // handler is reached.
                    UserSession userSession = stpFragment.investorProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    // Every branch passes an empty string as the final argument.
                    MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
                    return;
                }
                return;
            // Kinds 1 and 2 dismiss only when the fragment is attached, so a detached fragment
            // keeps its dialog open.
            case 1:
                StpFragment stpFragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                if (stpFragment2.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession2 = stpFragment2.investorProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = stpFragment2.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
                    MintUtils.handleVolleyError(errorResponse, userSession2, activity2, "");
                    return;
                }
                return;
            // Same steps as kind 1: dismiss the dialog, then hand the error on, only for an
            // attached fragment.
            case 2:
                StpFragment stpFragment3 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment3, "this$0");
                if (stpFragment3.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession3 = stpFragment3.investorProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                    Activity activity3 = stpFragment3.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
                    MintUtils.handleVolleyError(errorResponse, userSession3, activity3, "");
                    return;
                }
                return;
            // The default branch never dismisses the dialog and forwards the error only when the
            // fragment is attached.
            default:
                StpFragment stpFragment4 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stpFragment4, "this$0");
                if (stpFragment4.isAdded()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(errorResponse);
                    UserSession userSession4 = stpFragment4.investorProfile;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                    Activity activity4 = stpFragment4.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity4);
                    MintUtils.handleVolleyError(errorResponse, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
