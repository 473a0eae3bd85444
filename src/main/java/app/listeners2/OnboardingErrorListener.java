/*
 * Volley error listener for the onboarding activity. It dismisses the loader dialog, lets the
 * window accept touches again and passes the error, with the session and application context, to
 * the shared error handler.
 */
package app.listeners2;

import android.content.Context;

import android.view.WindowManager;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnboardingErrorListener implements Response.ErrorListener {
    public final BrokerBseOnBoardingActivity activity;
    /**
     * Both switch branches run identical steps, so every kind value leads to the same handling.
     */
    public final int kind;

    public OnboardingErrorListener(BrokerBseOnBoardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // overridden functions
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity brokerActivity = this.activity;
                // Dismissed first so the loader is gone before input is re-enabled.
                brokerActivity.loader.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the screen take touches again once the loader
                // is gone.
                brokerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Session and context are read from the activity when the error arrives, not when
                // the listener is built.
                UserSession userSession = brokerActivity.session;
                Context applicationContext = brokerActivity.getApplicationContext();
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
            default: {
                BrokerBseOnBoardingActivity brokerActivity = this.activity;
                brokerActivity.loader.getDialog().dismiss();
                brokerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                UserSession userSession = brokerActivity.session;
                Context applicationContext = brokerActivity.getApplicationContext();
                MintUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
        }
    }
}
