package app.forms;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.VideoKycActivity;

/**
 * Dismiss listener chosen by type. Values 0 to 3 select a fixed activity class, and any other
 * value selects VideoKycActivity.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    // The static reads only make sure the activity class is initialized.
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                int defaultStep = BrokerNseOnBoardingActivity.DEFAULT_STEP;
                return;
            case 2:
                int flagNone = TransferHoldingActivity.FLAG_NONE;
                return;
            case 3:
                int onboardingStep = OnBoardingActivity.DEFAULT_STEP;
                return;
            default:
                return;
        }
    }

    /**
     * type is fixed at construction. No case touches the dialog.
     */
    public DialogDismissListener(int i) {
        this.type = i;
    }
}
