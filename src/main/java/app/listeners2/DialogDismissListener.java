package app.listeners2;

import android.content.DialogInterface;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * Dismiss listener chosen by kind. No branch touches the dialog or any activity, so dismissing has
 * no further effect through it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                int initialStep = BrokerBseOnBoardingActivity.INITIAL_STEP;
                return;
            default:
                int defaultValue = ClientActivity.DEFAULT_VALUE;
                return;
        }
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
