/*
 * Maps the bank-proof document chosen in the bank-detail spinner to a proofType code stored on the
 * fragment, matching on the item's label text.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BankDetailsBinding3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailFragment fragment;

    public SpinnerItemSelectListener(BankDetailFragment bankDetailFragment) {
        this.fragment = bankDetailFragment;
    }

    /**
     * Clearing the selection keeps whatever proofType was set before.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // It reads the label from the spinner itself rather than from position.
        BankDetailsBinding3 bankDetailsBinding3 = this.fragment.binding;
        // Selection events that arrive before the view binding is set throw here.
        if (bankDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bankDetailsBinding3 = null;
        }
        // This relies on the spinner having a selected item, because toString on a null selection
        // would throw.
        String selectedItem = bankDetailsBinding3.spinner.getSelectedItem().toString();
        // Labels match ignoring case; "Latest Bank Passbook" becomes "14", and the next three
        // labels give "15", "77" and "78" in order.
        if (StringsKt.equals(selectedItem, "Latest Bank Passbook", true)) {
            this.fragment.proofType = "14";
        } else if (StringsKt.equals(selectedItem, "Latest Bank Account Statement", true)) {
            this.fragment.proofType = "15";
        } else if (StringsKt.equals(selectedItem, "Cheque Copy", true)) {
            this.fragment.proofType = "77";
        } else if (StringsKt.equals(selectedItem, "Bank Letter", true)) {
            // A label outside these four leaves the earlier proofType in place.
            this.fragment.proofType = "78";
        }
    }
}
