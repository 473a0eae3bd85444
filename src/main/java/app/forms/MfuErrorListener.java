/*
 * Volley error listener for MfuOnboardingActivity whose mode, set in the constructor, decides how
 * much screen state is restored before the failure is handled. Every branch ends the same way: it
 * passes the error, the activity's login session and its application context to
 * MintUtils.handleVolleyError, with an empty string as the last argument.
 */
package app.forms;

import android.content.Context;

import android.view.WindowManager;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuErrorListener implements Response.ErrorListener {

    /**
     * Chosen once at construction; 0, 1 and any other value select the three branches of
     * onErrorResponse.
     */
    public final int mode;
    /**
     * Supplies the progress dialog, window, loginSession and application context used when an
     * error arrives.
     */
    public final MfuOnboardingActivity activity;

    @Override
    public void onErrorResponse(VolleyError error) {

        // Mode 0 dismisses the progress dialog and clears FLAG_NOT_TOUCHABLE. Mode 1 does neither.
        // Any other mode only dismisses the dialog.
        switch (mode) {
            case 0:
                MfuOnboardingActivity activity =
                        this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The progress dialog is closed before anything below can throw, so it is gone
                // even if the session check fails.
                activity.progressDialog.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again if they had been
                // blocked.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null error or an unset loginSession throws NullPointerException here, and
                // handleVolleyError is not reached.
                Intrinsics.checkNotNull(error);
                UserSession session = activity.loginSession;
                Intrinsics.checkNotNull(session);
                Context appContext = activity.getApplicationContext();
                    MintUtils.handleVolleyError(
                            error,
                            session,
                            appContext,
                            "");
                break;
            case 1:
                MfuOnboardingActivity activity2 =
                        this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNull(error);
                UserSession session2 = activity2.loginSession;
                Intrinsics.checkNotNull(session2);
                Context appContext2 = activity2.getApplicationContext();
                    MintUtils.handleVolleyError(
                            error,
                            session2,
                            appContext2,
                            "");
                break;
            default:
                MfuOnboardingActivity activity3 =
                        this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(error);
                UserSession session3 = activity3.loginSession;
                Intrinsics.checkNotNull(session3);
                Context appContext3 = activity3.getApplicationContext();
                    MintUtils.handleVolleyError(
                            error,
                            session3,
                            appContext3,
                            "");
                break;
        }
    }

    public MfuErrorListener(MfuOnboardingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
