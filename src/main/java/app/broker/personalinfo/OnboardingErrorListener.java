/*
 * Handles a failed network request from the broker onboarding activity. It hides the progress
 * indicator, then passes the error, the session, the application context and an empty extra string
 * to MintUtils.handleVolleyError. The two modes differ only in how the progress indicator is
 * hidden.
 */
package app.broker.personalinfo;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingErrorListener implements Response.ErrorListener {
    /**
     * Mode 0 hides progress through the static ProgressDialogHelper.dismissProgress. Any other
     * value dismisses the activity's own progressHelper dialog.
     */
    public final int mode;
    public final BrokerNseOnBoardingActivity activity;

    public OnboardingErrorListener(BrokerNseOnBoardingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 0 -> {
                BrokerNseOnBoardingActivity activity = this.activity;
                VolleyError error = volleyError;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(error, "volleyError");
                ProgressDialogHelper.dismissProgress();
                // The session must be non-null here; a null session throws before the error is
                // reported.
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
            }
            default -> {
                BrokerNseOnBoardingActivity activity = this.activity;
                VolleyError error = volleyError;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity's own dialog is dismissed first, so the user is not left waiting
                // while the error is reported; the session must again be non-null.
                activity.progressHelper.getDialog().dismiss();
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");

            }
        }
    }

}
