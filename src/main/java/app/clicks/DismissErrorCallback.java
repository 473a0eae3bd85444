/*
 * Reports a failed Volley request for the purchase fragment. It dismisses the progress dialog
 * given at construction and then, if the fragment is still added, passes the error, the fragment's
 * session and its activity to MintUtils.handleVolleyError.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class DismissErrorCallback implements Response.ErrorListener {
    /**
     * Picks the switch branch: 0 runs the first case, and any other value runs the default.
     */
    public final int mode;
    public final ProgressDialog dialog;
    public final SipPurchaseFragment2 owner;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both modes dismiss the dialog and report the error the same way.
        switch (mode) {
            case 0: {
                Dialog dialog = this.dialog;
                SipPurchaseFragment2 owner = this.owner;
                // Throws if no owner was given, before the dialog is touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null dialog is allowed; the error handling below still runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // If the fragment is no longer added, nothing is reported, but the dialog has
                // already been dismissed.
                if (owner.isAdded()) {
                    // Each checkNotNull throws if the error, session or activity is null, so the
                    // handler is never called with a null argument.
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = owner.userSession;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = owner.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                break;
            }
            default: {
                Dialog progressDialog = this.dialog;
                SipPurchaseFragment2 sipPurchaseFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment2, "this$0");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (sipPurchaseFragment2.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = sipPurchaseFragment2.userSession;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = sipPurchaseFragment2.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                break;
            }
        }
    }

    /**
     * The parameters come in the order dialog, owner, mode, which differs from the field order.
     */
    public DismissErrorCallback(ProgressDialog dialog, SipPurchaseFragment2 owner, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }
}
