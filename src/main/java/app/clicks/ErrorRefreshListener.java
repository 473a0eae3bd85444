/*
 * Error callback for SipPurchaseFragment requests whose behavior depends on type. Type 0 also
 * dismisses the shared progress helper before reporting. Any other type only reports, passing the
 * error with the fragment's session and activity to the shared handler.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

public final class ErrorRefreshListener implements com.android.volley.Response.ErrorListener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public ErrorRefreshListener(SipPurchaseFragment sipPurchaseFragment, int type) {
        this.type = type;
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        int type = this.type;
        if (type != 0) {
            // Both branches act only when isAdded() holds.
            if (this.fragment.isAdded()) {
                UserSession userSession = this.fragment.userSession;
                Activity activity = this.fragment.activity;
                MintUtils.handleErrorResponse(error, userSession, activity, "");
            }
        } else if (this.fragment.isAdded()) {
            // Only type 0 reaches this call. For example, type 1 reports the error but leaves any
            // shown progress open.
            ProgressDialogHelper.dismissProgress();
            UserSession userSession = this.fragment.userSession;
            Activity activity = this.fragment.activity;
            MintUtils.handleErrorResponse(error, userSession, activity, "");
        }
    }
}
