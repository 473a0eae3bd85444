/*
 * Reports a failed Volley request from the broker onboarding activity through
 * MintUtils.handleVolleyError, passing the activity's session and application context. Variant 0
 * only reports the error. Any other variant first dismisses the activity's progress dialog and
 * clears FLAG_NOT_TOUCHABLE so the window accepts touches again.
 */
package app.broker.personalinfo;

import android.content.Context;

import android.view.WindowManager;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseListener implements Response.ErrorListener {
    /**
     * Selects the branch: 0 means report only, and any other value also restores the UI.
     */
    public final int variant;
    public final BrokerNseOnBoardingActivity activity;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        switch (this.variant) {
            // Variant 0 leaves the progress dialog and window flags untouched, so any dialog still
            // showing stays up.
            case 0:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // A null error or a null session throws NullPointerException before the handler is
                // called.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            default:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // The dialog is dismissed and touch is restored before the error is reported.
                brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                brokerNseOnBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                MintUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
                return;
        }
    }

    /**
     * The variant is fixed here and read on every error callback.
     */
    public ErrorResponseListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int variant) {
        this.variant = variant;
        this.activity = brokerNseOnBoardingActivity;
    }
}
