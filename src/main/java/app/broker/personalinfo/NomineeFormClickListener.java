/*
 * One click listener shared by three controls on the nominee screen, with the branch chosen by the
 * mode given to the constructor. Mode 0 asks the hosting onboarding activity to return to an
 * earlier step for editing. Mode 1 opens the nominee-relation drop-down, and any other value opens
 * the guardian-relation drop-down. Every mode except 0 needs the pop-up binding to be set.
 */
package app.broker.personalinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.core.MintUtils;
import app.databinding.NomineePopUpBinding;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeFormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else. For example, 2 opens the
     * guardian-relation list.
     */
    public final int mode;
    public final NomineeFragment owner;

    public NomineeFormClickListener(NomineeFragment nomineeFragment, int mode) {
        this.mode = mode;
        this.owner = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0 -> {
                NomineeFragment nomineeFragment = this.owner;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                Bundle bundle = new Bundle();
                // Asks the host to open step 1 in edit mode. Nothing happens if the
                // fragment has no onboarding host.
                bundle.putString("actionType", "editStep2");
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = nomineeFragment.getOnBoardingActivity();
                if (brokerNseOnBoardingActivity != null) {
                    brokerNseOnBoardingActivity.onResult(1, bundle);
                }
            }
            case 1 -> {
                NomineeFragment nomineeFragment = this.owner;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // requireContext throws if the fragment is not attached, so the drop-down opens
                // only for an attached fragment.
                Context context = nomineeFragment.requireContext();
                NomineePopUpBinding nomineePopUpBinding = nomineeFragment.popUpBinding;
                if (nomineePopUpBinding != null) {
                    AutoCompleteTextView acNomineeRelation = nomineePopUpBinding.acNomineeRelation;
                    Intrinsics.checkNotNullExpressionValue(acNomineeRelation, "acNomineeRelation");
                    // The context and the relation field go to MintUtils.showDropDown. If the
                    // pop-up binding is null, the call throws instead.
                    MintUtils.showDropDown(context, acNomineeRelation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
            }
            default -> {
                NomineeFragment nomineeFragment = this.owner;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // Same steps as mode 1, but for the guardian relation field of the pop-up.
                Context context = nomineeFragment.requireContext();
                NomineePopUpBinding nomineePopUpBinding = nomineeFragment.popUpBinding;
                if (nomineePopUpBinding != null) {
                    AutoCompleteTextView acGuardianRelation = nomineePopUpBinding.acGuardianRelation;
                    Intrinsics.checkNotNullExpressionValue(acGuardianRelation, "acGuardianRelation");
                    MintUtils.showDropDown(context, acGuardianRelation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
            }
        }
    }
}
