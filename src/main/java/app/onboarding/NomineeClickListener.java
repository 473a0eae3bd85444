package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.NomineeBinding3;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several nominee buttons of MinorDobFragment, chosen by action.
 */
public final class NomineeClickListener implements View.OnClickListener {
    // selects which of the fragment's buttons this listener serves
    public final int action;
    public final MinorDobFragment fragment;

    public NomineeClickListener(MinorDobFragment minorDobFragment, int action) {
        this.action = action;
        this.fragment = minorDobFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MinorDobFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With more than two nominees, removing nominee 2 is refused until nominee 3 is
                // deleted.
                if (this$0.nomineeCount > 2) {
                    OnBoardingActivity onBoardingActivity = this$0.activity;
                    // Without an activity the click is ignored, and no message is shown.
                    if (onBoardingActivity == null) {
                        return;
                    }
                    NomineeBinding3 binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = binding.row1;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "row1");
                    MintUtils.showShortErrorSnackbar(linearLayout, "Please delete nominee 3 first", onBoardingActivity);
                    return;
                }
                NomineeBinding3 row1Binding = this$0.binding;
                if (row1Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only row1 stays visible; rows 2 and 3 are set GONE.
                row1Binding.row1.setVisibility(View.VISIBLE);
                NomineeBinding3 row2Binding = this$0.binding;
                if (row2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                row2Binding.row2.setVisibility(View.GONE);
                NomineeBinding3 row3Binding = this$0.binding;
                if (row3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                row3Binding.row3.setVisibility(View.GONE);
                NomineeBinding3 nameBinding = this$0.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The nominee 2 form is cleared so stale values are not sent. The share is reset
                // to "0", not to empty.
                nameBinding.nominee2Form.nameInput.setText("");
                NomineeBinding3 relationBinding = this$0.binding;
                if (relationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                relationBinding.nominee2Form.relationInput.setText("");
                NomineeBinding3 shareBinding = this$0.binding;
                if (shareBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shareBinding.nominee2Form.shareInput.setText("0");
                NomineeBinding3 dobBinding = this$0.binding;
                if (dobBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dobBinding.nominee2Form.dobInput.setText("");
                NomineeBinding3 minorBinding = this$0.binding;
                if (minorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                minorBinding.nominee2Form.minorCheckBox.setChecked(false);
                NomineeBinding3 guardianBinding = this$0.binding;
                if (guardianBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                guardianBinding.nominee2Form.guardianInput.setText("");
                // The count and the nominee 2 flag are reset together, with nomineeCount set to 0.
                this$0.nomineeCount = 0;
                this$0.nominee2Visible = false;
                return;
            }
            case 1: {
                MinorDobFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // prepareForNextStep runs even with no session; step 2 is saved only when prefs is
                // present.
                this$0.prepareForNextStep();
                UserSession userSession = this$0.prefs;
                if (userSession == null) {
                    return;
                }
                userSession.setOnboardingStep(2);
                return;
            }
            default: {
                MinorDobFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any toggle marks the form as edited with "1".
                this$0.formEdited = "1";
                NomineeBinding3 binding = this$0.binding;
                String minorFlag = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.nominee2Form.minorCheckBox.isChecked()) {
                    NomineeBinding3 guardianNameBinding = this$0.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee2Form.guardianNameLayout.setVisibility(View.VISIBLE);
                    NomineeBinding3 guardianDobBinding = this$0.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee2Form.guardianDobLayout.setVisibility(View.VISIBLE);
                    minorFlag = "Y";
                } else {
                    NomineeBinding3 guardianNameBinding = this$0.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee2Form.guardianNameLayout.setVisibility(View.GONE);
                    NomineeBinding3 guardianDobBinding = this$0.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee2Form.guardianDobLayout.setVisibility(View.GONE);
                    minorFlag = "N";
                }
                this$0.nominee2Minor = minorFlag;
                return;
            }
        }
    }
}
