/*
 * Click handler for the nominee pop-up that hides the soft keyboard for one of its dropdowns. The
 * variant picks the dropdown: 0 means the guardian-relation field, and any other value means the
 * nominee-country field. The owner fragment must still be attached, and its popUpBinding must be
 * set, or the click throws.
 */
package app.broker.personalinfo;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.core.MintUtils;
import app.core.AppUtils;
import app.databinding.NomineePopUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is special, so any non-zero value, for example 1 or 5,
     * hides the keyboard for acNomineeCountry.
     */
    public final int variant;
    public final NomineeFragment owner;

    public DropdownClickListener(NomineeFragment owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                NomineeFragment nomineeFragment = this.owner;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Context context = nomineeFragment.requireContext();
                NomineePopUpBinding nomineePopUpBinding = nomineeFragment.popUpBinding;
                if (nomineePopUpBinding == null) {
                    // If popUpBinding is still null, the click fails with
                    // UninitializedPropertyAccessException instead of hiding anything.
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView acGuardianRelation = nomineePopUpBinding.acGuardianRelation;
                Intrinsics.checkNotNullExpressionValue(acGuardianRelation, "acGuardianRelation");
                AppUtils.hideKeyboard(context, acGuardianRelation);
                break;
            default:
                NomineeFragment owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Context context2 = owner2.requireContext();
                NomineePopUpBinding nomineePopUpBinding2 = owner2.popUpBinding;
                if (nomineePopUpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView acNomineeCountry = nomineePopUpBinding2.acNomineeCountry;
                Intrinsics.checkNotNullExpressionValue(acNomineeCountry, "acNomineeCountry");
                AppUtils.hideKeyboard(context2, acNomineeCountry);
                break;
        }
    }
}
