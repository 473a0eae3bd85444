/*
 * On every occupation selection, hides occupationLayout and, for any position above 0, sets the
 * fragment's default type code from its occupationCode array. The binding and the code array are
 * read from the fragment at each selection.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BseFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BseFormBinding bseFormBinding = this.fragment.binding;
        if (bseFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout is hidden for every selection, the first entry included.
        bseFormBinding.occupationLayout.setVisibility(View.GONE);
        BseFormBinding bseFormBinding2 = this.fragment.binding;
        if (bseFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner's current position is read from the binding rather than taken from the
        // position argument.
        int selectedItemPosition = bseFormBinding2.occupationSpinner.getSelectedItemPosition();
        // Position 0 sets no code, so the previous default stays. Codes are offset by one: item 3
        // uses occupationCode[2], so the array needs one entry per item after the first, or it
        // throws ArrayIndexOutOfBoundsException.
        if (selectedItemPosition > 0) {
            PersonalInfoFragment personalInfoFragment = this.fragment;
            String[] occupationCodes = personalInfoFragment.occupationCode;
            if (occupationCodes != null) {
                personalInfoFragment.setDefaultTypeCode(occupationCodes[selectedItemPosition - 1]);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                throw null;
            }
        }
    }

    /**
     * Left empty, so clearing the selection keeps the last code.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public OccupationSpinnerListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }
}
