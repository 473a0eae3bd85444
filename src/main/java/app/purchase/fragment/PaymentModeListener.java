/*
 * Spinner listener for an AdditionalPurchaseFragment's payment mode that toggles the reference
 * input. The chosen mode decides whether the layout is shown and which label and hint it carries.
 */
package app.purchase.fragment;

import android.view.View;
import android.widget.AdapterView;

public final class PaymentModeListener implements AdapterView.OnItemSelectedListener {
    public final AdditionalPurchaseFragment fragment;

    public PaymentModeListener(AdditionalPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // positions 2 (NEFT) and 3 (UPI) need a payment reference
        if (position != 2) {
            if (position != 3) {
                // Any other position, 0 and 1 included, hides the layout; text already typed stays
                // in the input.
                fragment.getBinding().referenceLayout.setVisibility(View.GONE);
                return;
            }
            fragment.getBinding().referenceLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().referenceLabel.setText("UPI");
            fragment.getBinding().referenceInput.setHint("UPI ID");
            return;
        }
        fragment.getBinding().referenceLayout.setVisibility(View.VISIBLE);
        fragment.getBinding().referenceLabel.setText("NEFT");
        fragment.getBinding().referenceInput.setHint("NEFT Reference number");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // With nothing selected, the layout keeps its current state.
        return;
    }
}
