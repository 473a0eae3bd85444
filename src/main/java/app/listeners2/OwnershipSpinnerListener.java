package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BseFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Turns the ownership choice into a code in selectedHoldingCode: Single gives "SI", Joint gives "JO",
 * Anyone or Survivor gives "AS". Any other text leaves the previous code and the layout unchanged.
 */
public final class OwnershipSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BseFormBinding bseFormBinding = this.fragment.binding;
        if (bseFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String ownership = bseFormBinding.ownershipSpinner.getSelectedItem().toString();
        if (StringsKt.equals(ownership, "Single", true)) {
            this.fragment.selectedHoldingCode = "SI";
            BseFormBinding bseFormBinding2 = this.fragment.binding;
            if (bseFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A single holder needs no joint-holder fields, while the other two choices call
            // showSection instead.
            bseFormBinding2.jointHolderLayout.setVisibility(View.GONE);
        } else if (StringsKt.equals(ownership, "Joint", true)) {
            this.fragment.selectedHoldingCode = "JO";
            PersonalInfoFragment.showSection(this.fragment);
        } else if (StringsKt.equals(ownership, "Anyone or Survivor", true)) {
            this.fragment.selectedHoldingCode = "AS";
            PersonalInfoFragment.showSection(this.fragment);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public OwnershipSpinnerListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }
}
