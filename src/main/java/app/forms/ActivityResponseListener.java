/*
 * Volley error listener for MfuOnboardingActivity requests. It closes the activity's progress
 * dialog and makes the window touchable again. It then passes the error, the activity's login
 * session and its application context to MintUtils.handleVolleyError. The mode given at
 * construction picks a switch branch; mode 0 and every other value take the same steps.
 */
package app.forms;

import android.content.Context;
import android.view.WindowManager;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResponseListener implements Response.ErrorListener {
    /**
     * Selects the switch branch in onErrorResponse. Any int is accepted, and values other than 0
     * land in the default branch.
     */
    public final int mode;
    public final MfuOnboardingActivity activity;

    public ActivityResponseListener(MfuOnboardingActivity mfuOnboardingActivity, int mode) {
        this.mode = mode;
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        // Both branches dismiss the dialog and clear the touch flag before any null check. If a
        // later check throws, the screen has already been unblocked.
        switch (this.mode) {
            case 0:
                MfuOnboardingActivity mfuOnboardingActivity = this.activity;
                Intrinsics.checkNotNullParameter(mfuOnboardingActivity, "this$0");
                mfuOnboardingActivity.progressDialog.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again after the dialog
                // closes.
                mfuOnboardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The error, the login session and the application context are each checked for
                // null before the handler call. A null session throws instead of reaching
                // MintUtils.
                Intrinsics.checkNotNull(errorResponse);
                UserSession loginSession = mfuOnboardingActivity.loginSession;
                Intrinsics.checkNotNull(loginSession);
                Context applicationContext = mfuOnboardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(errorResponse, loginSession, applicationContext, "");
                return;
            default:
                MfuOnboardingActivity mfuOnboardingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mfuOnboardingActivity2, "this$0");
                mfuOnboardingActivity2.progressDialog.getDialog().dismiss();
                mfuOnboardingActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(errorResponse);
                UserSession loginSession2 = mfuOnboardingActivity2.loginSession;
                Intrinsics.checkNotNull(loginSession2);
                Context applicationContext2 = mfuOnboardingActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                MintUtils.handleVolleyError(errorResponse, loginSession2, applicationContext2, "");
                return;
        }
    }
}
