/*
 * Sends clicks from several views of a FactaBrokerMfuFragment through one listener and picks the
 * behaviour from the action code given at construction. Code 0, and every code other than 0 and 1,
 * only hides the soft keyboard, and each does so for a different input field of the fragment's
 * binding. Code 1 leaves the screen. If the arguments say the screen was opened from the profile,
 * it goes back through the hosting onboarding activity. Otherwise it reports result 3 with the
 * same arguments to the fragment's interaction listener.
 */
package app.forms;

import android.os.BaseBundle;
import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import app.databinding.RegistrationFormBinding2;
import app.core.MintUtils;
import app.core.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and any value other than 0 or 1 takes the default branch.
     */
    public final int action;
    public final FactaBrokerMfuFragment host;

    public ActionClickListener(FactaBrokerMfuFragment factaBrokerMfuFragment, int action) {
        this.action = action;
        this.host = factaBrokerMfuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FactaBrokerMfuFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.hideKeyboard(fragment.requireContext(), fragment.getBinding().acIdDocType2);
                return;
            }
            case 1: {
                FactaBrokerMfuFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // The comparison is case-sensitive. Null arguments or a missing cameFrom key give
                // false, so the listener path runs.
                if (StringsKt.equals(arguments != null ? arguments.getString("cameFrom") : null, "profile", false)) {
                    MfuOnboardingActivity mfuOnboardingActivity = fragment.getMfuActivity();
                    // If there is no hosting activity, the click does nothing.
                    if (mfuOnboardingActivity == null) {
                        return;
                    }
                    mfuOnboardingActivity.onBackPressed();
                    return;
                }
                lorvabex.utils.OnFragmentChangeListener listener = fragment.getFragmentInteractionListener();
                if (listener == null) {
                    return;
                }
                // Passes result code 3 with the unchanged arguments bundle; a null listener means
                // the click is dropped.
                listener.onResult(3, fragment.getArguments());
                return;
            }
            default: {
                FactaBrokerMfuFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtils.hideKeyboard(fragment.requireContext(), fragment.getBinding().acOccupation);
                return;
            }
        }
    }
}
