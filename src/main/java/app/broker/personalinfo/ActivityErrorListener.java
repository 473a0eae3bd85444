/*
 * Handles a failed Volley request for the broker onboarding activity. It closes the activity's
 * progress dialog, restores touch input on its window, and passes the error, the activity's
 * session and the application context to MintUtils.handleVolleyError. The variant given to the
 * constructor picks a switch branch, but every branch here runs the same steps, so any int value
 * gives the same behaviour.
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

public final class ActivityErrorListener implements Response.ErrorListener {
    /**
     * Branch selector, set once at construction. The values 0, 1 and every other value lead to
     * identical handling in onErrorResponse.
     */
    public final int variant;
    /**
     * Activity whose progress dialog, window and session the callback uses. It is held for as long
     * as this listener is referenced.
     */
    public final BrokerNseOnBoardingActivity activity;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                // Closes the activity's progress dialog so that a failed request does not leave it
                // showing.
                brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch events again. While
                // the flag is set, the screen ignores taps.
                brokerNseOnBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null error, or a null session on the activity, throws NullPointerException
                // here, before the shared handler is reached.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Error reporting goes to the shared handler with the application context rather
                // than the activity itself. An empty string is passed as the last argument.
                MintUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                brokerNseOnBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                MintUtils.handleVolleyError(volleyError, userSession2, applicationContext2, "");
                return;
            default:
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                brokerNseOnBoardingActivity.progressHelper.getDialog().dismiss();
                brokerNseOnBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession3 = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession3);
                Context applicationContext3 = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                MintUtils.handleVolleyError(volleyError, userSession3, applicationContext3, "");
                return;
        }
    }

    /**
     * Stores the activity for later callbacks. The variant is only read by the switch.
     */
    public ActivityErrorListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, int variant) {
        this.variant = variant;
        this.activity = brokerNseOnBoardingActivity;
    }
}
