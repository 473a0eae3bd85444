/*
 * Reacts to choices in the owner's holding-nature spinner by mapping the chosen label to a
 * two-letter code stored in owner.selectedCountry and showing or hiding the joint holder layout.
 * Labels are compared without regard to case.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DateBinding;
import kotlin.text.StringsKt;

/**
 * Handles user selection events
 */
public final class NomineeTypeSelectionListener
        implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView parent, View view, int position,
                               long id) {
        DateBinding binding;
        // Reads the label from the spinner itself rather than from the position argument.
        String item = owner.binding.spinnerHoldingNature.getSelectedItem().toString();
        // For example "single" or "SINGLE" also matches, because the third argument turns on
        // case-insensitive comparison.
        if (StringsKt.equals(item, "Single", true)) {
            owner.selectedCountry = "SI";

            owner.binding.jointHolderLayout.setVisibility(View.GONE);
        } else {
            if (StringsKt.equals(item, "Joint", true)) {
                owner.selectedCountry = "JO";

                binding = owner.binding;
            } else {
                if (StringsKt.equals(item, "Anyone or Survivor", true)) {
                    owner.selectedCountry = "AS";

                    binding = owner.binding;
                } else {
                    // Any other label leaves selectedCountry and the layout visibility unchanged.
                    return;
                }
            }

            // Both the joint and the anyone-or-survivor cases reach this line, so the joint holder
            // fields are shown for either one.
            binding.jointHolderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    public NomineeTypeSelectionListener(PersonalInfoBrokerNseFragment owner) {
        this.owner = owner;
    }

    public final PersonalInfoBrokerNseFragment owner;
}
