/*
 * Volley error listener for StpFragment requests. The int given at construction, stored in
 * hashCode, picks a switch branch. Each branch checks that the fragment is still added before
 * closing the shared progress from ProgressDialogHelper. It then passes the error, the fragment's
 * investorProfile session and its activity to MintUtils.handleErrorResponse.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three mode branches do the same thing. Only when isAdded() returns true is the progress dismissed
 * and the error passed on. Otherwise the progress is left open.
 */
public final class RefreshErrorListener
        implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        StpFragment stpFragment = owner;
        Activity activity;
        com.android.volley.VolleyError errorResponse;
        switch (hashCode) {
            case 0: {
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = error;
                    // The null checks run in order: error, session, activity. The first null
                    // throws NullPointerException out of onErrorResponse after the progress was
                    // already dismissed, so handleErrorResponse is skipped.
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    Intrinsics.checkNotNull(session);
                    activity = stpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = error;
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    Intrinsics.checkNotNull(session);
                    activity = stpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            // Any mode other than 0 or 1, negative values included, lands here, with the same
            // steps as the two cases above.
            default: {
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                if (stpFragment.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = error;
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    Intrinsics.checkNotNull(session);
                    activity = stpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
            }
        }
    }

    /**
     * mode is kept as the switch key. owner is the fragment whose isAdded state, investorProfile
     * and activity are read each time an error arrives.
     */
    public RefreshErrorListener(StpFragment owner, int mode) {
        this.hashCode = mode;
        this.owner = owner;
    }

    public final StpFragment owner;

    public final int hashCode;

}
