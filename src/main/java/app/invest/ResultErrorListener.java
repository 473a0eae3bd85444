/*
 * Volley error listener for SwpFragment requests. It closes the shared progress from
 * ProgressDialogHelper. Then, if the fragment is still added, it passes the error with the
 * fragment's userProfile session and activity to MintUtils.handleErrorResponse. The int given at
 * construction, stored in hashCode, picks a switch case: 0 has its own case and every other value
 * takes the default.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes behave the same. The progress is dismissed before the isAdded() check, so it closes even
 * when the error is not reported.
 */
public final class ResultErrorListener
        implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError res) {
        SwpFragment swpFragment = owner;
        com.android.volley.VolleyError errorResponse;
        switch (hashCode) {
            case 0: {
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                ProgressDialogHelper.dismissProgress();

                if (swpFragment.isAdded()) {
                    errorResponse = res;
                    // The null checks run in order: error, session, activity. A null throws
                    // NullPointerException out of the listener and skips the report, though the
                    // progress is already closed by then.
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession session = swpFragment.userProfile;
                    Intrinsics.checkNotNull(session);
                    Activity activity = swpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                ProgressDialogHelper.dismissProgress();
                if (swpFragment.isAdded()) {
                    errorResponse = res;
                    Intrinsics.checkNotNull(errorResponse);
                    UserSession session = swpFragment.userProfile;
                    Intrinsics.checkNotNull(session);
                    Activity activity = swpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
            }
        }
    }

    /**
     * owner is the fragment read on each error for its added state, userProfile and activity.
     */
    public ResultErrorListener(SwpFragment owner, int mode) {
        this.hashCode = mode;
        this.owner = owner;
    }

    public final SwpFragment owner;

    public final int hashCode;

}
