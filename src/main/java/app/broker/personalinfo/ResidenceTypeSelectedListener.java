/*
 * Maps the address type chosen in the FATCA form's spinner to a code string on the owner fragment.
 * The displayed text is compared without regard to case.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BrokerNseBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResidenceTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FatcaDetailsFragment owner;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A missing binding throws rather than skipping the update.
        BrokerNseBinding binding = owner.binding;
        if (binding != null) {
            // The text of the spinner's current item is compared, not the position argument.
            String selected = binding.spAddressType.getSelectedItem().toString();
            // Codes run from 1 to 5 in the order checked below. For example, "business" sets "3".
            // Text that matches none of the five leaves addressType unchanged.
            if (StringsKt.equals(selected, "Residential or Business", true)) {
                owner.addressType = "1";
            } else if (StringsKt.equals(selected, "Residential", true)) {
                owner.addressType = "2";
            } else if (StringsKt.equals(selected, "Business", true)) {
                owner.addressType = "3";
            } else if (StringsKt.equals(selected, "Registered Office", true)) {
                owner.addressType = "4";
            } else if (StringsKt.equals(selected, "Unspecified", true)) {
                owner.addressType = "5";
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ResidenceTypeSelectedListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.owner = fatcaDetailsFragment;
    }
}
