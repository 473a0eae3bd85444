package app.onboarding;

import android.view.View;

import app.databinding.NomineeBinding3;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves several MinorDobFragment buttons, told apart by action.
 */
public final class OptionClickListener implements View.OnClickListener {
    // selects which of the fragment's buttons this listener serves
    public final int action;
    public final MinorDobFragment fragment;

    public OptionClickListener(MinorDobFragment minorDobFragment, int action) {
        this.action = action;
        this.fragment = minorDobFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 delegates to the fragment, and 1 requests step action 1. Any other value toggles the
        // nominee 3 guardian fields.
        switch (this.action) {
            case 0:
                MinorDobFragment.handleOptionClick(this.fragment);
                return;
            case 1: {
                MinorDobFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OnBoardingActivity onBoardingActivity = this$0.onBoardingActivity;
                // If the fragment has no activity, the click does nothing.
                if (onBoardingActivity == null) {
                    return;
                }
                onBoardingActivity.onResult(1, this$0.stepArgs);
                return;
            }
            default: {
                MinorDobFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NomineeBinding3 binding = this$0.binding;
                String minorFlag = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.nominee3Form.minorCheckBox.isChecked()) {
                    NomineeBinding3 guardianNameBinding = this$0.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee3Form.guardianNameLayout.setVisibility(View.VISIBLE);
                    NomineeBinding3 guardianDobBinding = this$0.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee3Form.guardianDobLayout.setVisibility(View.VISIBLE);
                    minorFlag = "Y";
                } else {
                    NomineeBinding3 guardianNameBinding = this$0.binding;
                    if (guardianNameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianNameBinding.nominee3Form.guardianNameLayout.setVisibility(View.GONE);
                    NomineeBinding3 guardianDobBinding = this$0.binding;
                    if (guardianDobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guardianDobBinding.nominee3Form.guardianDobLayout.setVisibility(View.GONE);
                    minorFlag = "N";
                }
                // nominee3Minor always ends as "Y" or "N", matching the checkbox state.
                this$0.nominee3Minor = minorFlag;
                return;
            }
        }
    }
}
