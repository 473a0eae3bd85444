/*
 * Volley error listener for MfuTransactionActivity that passes each failed request to
 * MintUtils.handleVolleyError, together with the activity's user session and application context.
 * The type value chosen at construction decides the extra work. Type 0 reports the error only. Any
 * other value first makes the window accept touch again and dismisses the shared progress dialog,
 * then reports the error.
 */
package app.listeners3;

import android.content.Context;

import android.view.WindowManager;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;

import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class MfuTransactionResultListener implements com.android.volley.Response.ErrorListener {
    public final int type;
    public final MfuTransactionActivity activity;

    public MfuTransactionResultListener(MfuTransactionActivity mfuTransactionActivity, int type) {
        this.type = type;
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        switch (this.type) {
            case 0:
                MfuTransactionActivity mfuTransactionActivity = this.activity;
                // checkNotNull throws if Volley passes a null error or the activity has no
                // session, so handleVolleyError is never reached with a null argument.
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = mfuTransactionActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = mfuTransactionActivity.getApplicationContext();
                MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
                return;
            default:
                MfuTransactionActivity mfuTransactionActivity2 = this.activity;
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touch input again after the
                // request.
                mfuTransactionActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Both UI resets run before the null checks below, so touch input and the dialog
                // are restored even if those checks throw.
                ProgressDialogHelper.dismissProgress();
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession2 = mfuTransactionActivity2.userSession;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = mfuTransactionActivity2.getApplicationContext();
                MintUtils.handleVolleyError(errorResponse, userSession2, applicationContext2, "");
                return;
        }
    }
}
