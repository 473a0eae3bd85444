/*
 * Click handler shared by three MinorDobFragment buttons, chosen by the action value given at
 * construction. Action 0 removes nominee 2 by blanking its form, hiding rows 2 and 3 and resetting
 * the nominee bookkeeping, but refuses while a third nominee exists. Action 1 prepares the
 * fragment for the next step and saves step 2 in the session. Any other value syncs nominee 2's
 * guardian fields with its minor checkbox and records the choice.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.NomineeBinding3;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener implements View.OnClickListener {
    // selects which of the fragment's buttons this listener serves
    public final int action;
    /**
     * The fragment whose binding and nominee fields every branch reads and writes; each binding
     * access throws the uninitialized-property exception if the view binding was never set.
     */
    public final MinorDobFragment fragment;

    public NomineeClickListener(MinorDobFragment minorDobFragment, int action) {
        this.action = action;
        this.fragment = minorDobFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly; every other value, for example 2 or -1, runs the
        // minor toggle.
        switch (this.action) {
            case 0: {
                MinorDobFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // nomineeCount above 2 blocks removal: with 3 the error snackbar appears and
                // nothing changes, while 0, 1 or 2 continue to the reset.
                if (fragment.nomineeCount > 2) {
                    OnBoardingActivity onBoardingActivity = fragment.activity;
                    // With no activity attached, the click does nothing at all, not even the error
                    // message.
                    if (onBoardingActivity == null) {
                        return;
                    }
                    NomineeBinding3 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = binding.row1;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "row1");
                    MintUtils.showShortErrorSnackbar(linearLayout, "Please delete nominee 3 first", onBoardingActivity);
                    return;
                }
                NomineeBinding3 row1Binding = fragment.binding;
                if (row1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Row 1 stays shown while rows 2 and 3 become GONE, so they stop taking layout
                // space.
                row1Binding.row1.setVisibility(View.VISIBLE);
                NomineeBinding3 row2Binding = fragment.binding;
                if (row2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                row2Binding.row2.setVisibility(View.GONE);
                NomineeBinding3 row3Binding = fragment.binding;
                if (row3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                row3Binding.row3.setVisibility(View.GONE);
                NomineeBinding3 nameBinding = fragment.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // All nominee 2 inputs are blanked so a later re-add starts from an empty form;
                // the share field gets "0" instead of empty text, and the minor box is unchecked.
                nameBinding.nominee2Form.nameInput.setText("");
                NomineeBinding3 relationBinding = fragment.binding;
                if (relationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                relationBinding.nominee2Form.relationInput.setText("");
                NomineeBinding3 shareBinding = fragment.binding;
                if (shareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shareBinding.nominee2Form.shareInput.setText("0");
                NomineeBinding3 dobBinding = fragment.binding;
                if (dobBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dobBinding.nominee2Form.dobInput.setText("");
                NomineeBinding3 minorBinding = fragment.binding;
                if (minorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                minorBinding.nominee2Form.minorCheckBox.setChecked(false);
                NomineeBinding3 guardianBinding = fragment.binding;
                if (guardianBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                guardianBinding.nominee2Form.guardianInput.setText("");
                // nomineeCount is what the check at the top of this branch reads, so after this
                // reset a repeat click passes it.
                fragment.nomineeCount = 0;
                fragment.nominee2Visible = false;
                return;
            }
            case 1: {
                MinorDobFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // prepareForNextStep runs before the session is touched; the saved step is the
                // fixed value 2, and with no session it is not saved.
                fragment.prepareForNextStep();
                UserSession userSession = fragment.prefs;
                if (userSession == null) {
                    return;
                }
                userSession.setOnboardingStep(2);
                return;
            }
            default: {
                MinorDobFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // Every toggle, checked or not, marks the form as edited with the string "1".
                fragment.formEdited = "1";
                NomineeBinding3 binding = fragment.binding;
                String minorFlag = null;
                // formEdited is already "1" when a missing binding throws here.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.nominee2Form.minorCheckBox.isChecked()) {
                    NomineeBinding3 guardianNameBinding = fragment.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee2Form.guardianNameLayout.setVisibility(View.VISIBLE);
                    NomineeBinding3 guardianDobBinding = fragment.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee2Form.guardianDobLayout.setVisibility(View.VISIBLE);
                    minorFlag = "Y";
                } else {
                    NomineeBinding3 guardianNameBinding = fragment.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee2Form.guardianNameLayout.setVisibility(View.GONE);
                    NomineeBinding3 guardianDobBinding = fragment.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee2Form.guardianDobLayout.setVisibility(View.GONE);
                    minorFlag = "N";
                }
                // nominee2Minor is written only after both layouts are updated.
                fragment.nominee2Minor = minorFlag;
                return;
            }
        }
    }
}
