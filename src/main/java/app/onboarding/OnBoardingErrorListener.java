package app.onboarding;

import android.content.Context;

import app.core.AppUtils;
import app.core.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

// Error listener for the onboarding requests: hides the progress dialog and reports the error.
public final class OnBoardingErrorListener implements g3.q.a_2 {
    /**
     * Selects a branch in g, but every branch, default included, runs the same steps, so any int
     * gives the same handling.
     */
    public final int classId;
    /**
     * The activity whose progress dialog, window and prefs session are used when a request fails.
     */
    public final OnBoardingActivity activity;

    public OnBoardingErrorListener(OnBoardingActivity onBoardingActivity, int i) {
        this.classId = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void g(g3.v_2 error) {
        // Each branch keeps this order: it closes the progress dialog and makes the window
        // touchable again before the error is passed on, so the screen is released first.
        switch (this.classId) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                int i = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity, "this$0");
                onBoardingActivity.progressDialog.getDialog().dismiss();
                // 16 is the platform's FLAG_NOT_TOUCHABLE; clearing it lets the window take touch
                // input again once the progress dialog is gone.
                onBoardingActivity.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession = onBoardingActivity.prefs;
                nf.j_2.b(userSession);
                Context applicationContext = onBoardingActivity.getApplicationContext();
                nf.j_2.d(applicationContext, "getApplicationContext(...)");
                // The handler gets the activity's prefs session and the application context, not
                // the activity itself.
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            case 1:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                int i2 = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity2, "this$0");
                onBoardingActivity2.progressDialog.getDialog().dismiss();
                onBoardingActivity2.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession2 = onBoardingActivity2.prefs;
                nf.j_2.b(userSession2);
                Context applicationContext2 = onBoardingActivity2.getApplicationContext();
                nf.j_2.d(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession2, applicationContext2, "");
                return;
            case 2:
                OnBoardingActivity onBoardingActivity3 = this.activity;
                int i3 = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity3, "this$0");
                onBoardingActivity3.progressDialog.getDialog().dismiss();
                onBoardingActivity3.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession3 = onBoardingActivity3.prefs;
                nf.j_2.b(userSession3);
                Context applicationContext3 = onBoardingActivity3.getApplicationContext();
                nf.j_2.d(applicationContext3, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession3, applicationContext3, "");
                return;
            case 3:
                OnBoardingActivity onBoardingActivity4 = this.activity;
                int i4 = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity4, "this$0");
                onBoardingActivity4.progressDialog.getDialog().dismiss();
                onBoardingActivity4.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession4 = onBoardingActivity4.prefs;
                nf.j_2.b(userSession4);
                Context applicationContext4 = onBoardingActivity4.getApplicationContext();
                nf.j_2.d(applicationContext4, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession4, applicationContext4, "");
                return;
            case 4:
                OnBoardingActivity onBoardingActivity5 = this.activity;
                int i5 = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity5, "this$0");
                onBoardingActivity5.progressDialog.getDialog().dismiss();
                onBoardingActivity5.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession6 = onBoardingActivity5.prefs;
                nf.j_2.b(userSession6);
                Context applicationContext6 = onBoardingActivity5.getApplicationContext();
                nf.j_2.d(applicationContext6, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession6, applicationContext6, "");
                return;
            // Any classId other than 0 to 4 lands here and is handled exactly like the numbered
            // cases.
            default:
                OnBoardingActivity onBoardingActivity6 = this.activity;
                int i6 = OnBoardingActivity.DEFAULT_STEP;
                nf.j_2.e(onBoardingActivity6, "this$0");
                onBoardingActivity6.progressDialog.getDialog().dismiss();
                onBoardingActivity6.getWindow().clearFlags(16);
                nf.j_2.b(error);
                UserSession userSession5 = onBoardingActivity6.prefs;
                nf.j_2.b(userSession5);
                Context applicationContext5 = onBoardingActivity6.getApplicationContext();
                nf.j_2.d(applicationContext5, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession5, applicationContext5, "");
                return;
        }
    }
}
