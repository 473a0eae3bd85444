/*
 * Spinner listener that maps the chosen occupation row to a code from the fragment's
 * occupationCode array and stores it with setOccupation.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.PersonalInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment owner;

    public OccupationSpinnerListener(PersonalInfoFragment personalInfoFragment) {
        this.owner = personalInfoFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        PersonalInfoBinding personalInfoBinding = this.owner.binding;
        if (personalInfoBinding != null) {
            // The position is read back from the spinner in the binding rather than taken from the
            // callback argument.
            int selectedItemPosition = personalInfoBinding.occupationSpinner.getSelectedItemPosition();
            String occupation = "";
            // Row 0 maps to an empty occupation and row n uses occupationCode[n - 1], so row 3
            // gives occupationCode[2].
            if (selectedItemPosition > 0) {
                String[] occupationCodes = this.owner.occupationCode;
                if (occupationCodes != null) {
                    occupation = occupationCodes[selectedItemPosition - 1];
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                    throw null;
                }
            }
            this.owner.setOccupation(occupation);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
