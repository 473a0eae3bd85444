package app.forms;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;

/**
 * Dialog button listener chosen by type. Values 0, 1 and 2 each select a fixed activity class, and
 * any other value selects DebugActivity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    // The static reads only make sure the activity class is initialized.
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                int defaultStep = BrokerNseOnBoardingActivity.DEFAULT_STEP;
                return;
            case 2:
                int clientDefault = ClientActivity.DEFAULT_VALUE;
                // Only type 2 cancels the dialog. The other types do nothing more with it.
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }

    public DialogClickListener(int i) {
        this.type = i;
    }
}
