/*
 * Holds the onboarding activity, the bank step's result, the notice dialog and a kind. On a click
 * it closes the dialog and moves the activity to step 4. The step is set on the activity field and
 * in prefs before navigating, so both agree with the shown step.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;

import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * "Continue" on the bank step's notice: closes the notice and goes on to the FATCA step (4).
 */
public final class ContinueClickListener implements View.OnClickListener {
    private final OnBoardingActivity activity;
    private final JSONObject bankResult;
    private final Dialog dialog;
    private final int kind;

    public ContinueClickListener(OnBoardingActivity activity, JSONObject bankResult, Dialog dialog, int kind) {
        this.activity = activity;
        this.bankResult = bankResult;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The notice is dismissed first so it does not stay over the next step.
        dialog.dismiss();
        activity.currentStep = 4;
        // The step is also stored in prefs, besides the in-memory currentStep.
        activity.prefs.setCurrentStep(4);
        activity.navigateToStep(4, activity.getStepBundle());
    }
}
