/*
 * Volley error callback for SwpFragment requests. It closes the shared progress dialog and then,
 * while the fragment is still attached, passes the error with the fragment's user session and
 * activity to MintUtils.handleVolleyError. The variant value picks a branch, but value 0 and every
 * other value run the same steps.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityErrorListener implements Response.ErrorListener {
    public final int variant;
    public final SwpFragment owner;

    public ActivityErrorListener(SwpFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (variant) {
            case 0: {
                SwpFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog is dismissed before the isAdded check, so it closes even after the
                // fragment has left its activity; only the error handling is skipped in that case.
                ProgressDialogHelper.dismissProgress();
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.userProfile;
                    // userProfile and activity must be set by the time an error arrives. A null in
                    // either throws a NullPointerException from the check, and the handler is
                    // never reached.
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                return;
            }
            default: {
                SwpFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProgressDialogHelper.dismissProgress();
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = fragment.userProfile;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                return;
            }
        }
    }

}
