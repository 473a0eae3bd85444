/*
 * Translates the wealth-source spinner's label into a two-digit code and stores it on the FATCA
 * fragment as sourceWealth. The fragment reads that code from the shared field.
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BrokerNseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeSourceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FatcaDetailsFragment fragment;

    public IncomeSourceSpinnerListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        FatcaDetailsFragment fragment = this.fragment;
        BrokerNseBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is read from spWealthSource itself, and the position argument is ignored.
        String selectedItem = binding.spWealthSource.getSelectedItem().toString();

        // Labels match ignoring case and map in order to 01 through 08. For example, Rental Income
        // gives 05. A label that matches none of the eight leaves sourceWealth at its previous
        // value.
        if (kotlin.text.StringsKt.equals(selectedItem, "Salary", true)) {
            fragment.sourceWealth = "01";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Business Income", true)) {
            fragment.sourceWealth = "02";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Gift", true)) {
            fragment.sourceWealth = "03";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Ancestral Property", true)) {
            fragment.sourceWealth = "04";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Rental Income", true)) {
            fragment.sourceWealth = "05";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Prize Money", true)) {
            fragment.sourceWealth = "06";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Royalty", true)) {
            fragment.sourceWealth = "07";
        } else if (kotlin.text.StringsKt.equals(selectedItem, "Others", true)) {
            fragment.sourceWealth = "08";
        }
    }

    /**
     * Clearing the selection also leaves sourceWealth unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
