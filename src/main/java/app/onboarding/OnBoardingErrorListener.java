/*
 * Handles a failed Volley request made during onboarding by closing the activity's progress
 * dialog, making its window touchable again and passing the error, the activity's UserSession and
 * the application context to MintUtils.handleVolleyError. Each instance is built with an activity
 * and an integer classId, and onErrorResponse switches on classId. Every case, including default,
 * runs the same steps in the same order, so the value does not change behaviour. The activity's
 * progressDialog and prefs fields are read when the error arrives, not at construction, so they
 * must be set by then.
 */
package app.onboarding;

import android.content.Context;

import android.view.WindowManager;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

// Error listener for the onboarding requests: hides the progress dialog and reports the error.
public final class OnBoardingErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * Selects the switch branch in onErrorResponse; any value outside 0 to 4 falls to default,
     * which does the same work as the numbered cases.
     */
    public final int classId;
    /**
     * Activity whose dialog, window, prefs and context are read each time an error is reported.
     */
    public final OnBoardingActivity activity;

    /**
     * Stores both arguments without checking them; a null activity only surfaces later, when
     * checkNotNullParameter in onErrorResponse rejects it.
     */
    public OnBoardingErrorListener(OnBoardingActivity onBoardingActivity, int classId) {
        this.classId = classId;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // Cases 0 to 4 and default are identical: each dismisses the dialog, clears the touch
        // block, null-checks the error and prefs, then reports the error. A change to one branch
        // must be copied to all six to keep them in step.
        switch (this.classId) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                // Fails with an exception if the activity is null, before any UI is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Dismissing comes before the null checks below, so the dialog is already closed
                // even if one of those checks throws.
                onBoardingActivity.progressDialog.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touch input again once the
                // progress dialog is gone.
                onBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null error stops here with an exception, after the dialog has been closed and
                // touch restored, so the UI is not left blocked.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession = onBoardingActivity.prefs;
                // prefs must be set on the activity before any request fails; if it is null this
                // throws and handleVolleyError is never reached.
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                Context applicationContext = onBoardingActivity.getApplicationContext();
                // The application context is checked non-null before it is passed on; a null value
                // throws here rather than inside the handler.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Reporting is the last step of each branch, so the dialog and touch state are
                // restored whether or not this call succeeds.
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            case 1:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                onBoardingActivity2.progressDialog.getDialog().dismiss();
                onBoardingActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession2 = onBoardingActivity2.prefs;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = onBoardingActivity2.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession2, applicationContext2, "");
                return;
            case 2:
                OnBoardingActivity onBoardingActivity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity3, "this$0");
                onBoardingActivity3.progressDialog.getDialog().dismiss();
                onBoardingActivity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession3 = onBoardingActivity3.prefs;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                Context applicationContext3 = onBoardingActivity3.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession3, applicationContext3, "");
                return;
            case 3:
                OnBoardingActivity onBoardingActivity4 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity4, "this$0");
                onBoardingActivity4.progressDialog.getDialog().dismiss();
                onBoardingActivity4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession4 = onBoardingActivity4.prefs;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                Context applicationContext4 = onBoardingActivity4.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession4, applicationContext4, "");
                return;
            case 4:
                OnBoardingActivity onBoardingActivity5 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity5, "this$0");
                onBoardingActivity5.progressDialog.getDialog().dismiss();
                onBoardingActivity5.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession6 = onBoardingActivity5.prefs;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession6);
                Context applicationContext6 = onBoardingActivity5.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession6, applicationContext6, "");
                return;
            // Default covers any classId other than 0 to 4, including negative values, and behaves
            // exactly like the numbered cases.
            default:
                OnBoardingActivity onBoardingActivity6 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity6, "this$0");
                onBoardingActivity6.progressDialog.getDialog().dismiss();
                onBoardingActivity6.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession userSession5 = onBoardingActivity6.prefs;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession5);
                Context applicationContext5 = onBoardingActivity6.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession5, applicationContext5, "");
                return;
        }
    }
}
