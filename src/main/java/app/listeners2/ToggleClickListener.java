/*
 * Handles two kinds of click on a BrokerFatcaFragment, chosen by kind. Kind 0 validates the form,
 * taking the full path or the place-of-birth path according to the other-country-references flag.
 * Any other kind copies the fragment's taxIdNumber into amountInput, shows primaryButton and hides
 * secondaryButton.
 */
package app.listeners2;

import android.view.View;
import app.databinding.OrderFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 runs validation; any other value restores the tax id field and swaps the buttons.
     */
    public final int kind;
    public final BrokerFatcaFragment owner;

    public ToggleClickListener(BrokerFatcaFragment brokerFatcaFragment, int kind) {
        this.kind = kind;
        this.owner = brokerFatcaFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrokerFatcaFragment brokerFatcaFragment = this.owner;
                Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
                // The comparison ignores case, so "y" also runs validateInputs; any other value,
                // including null, goes to validatePlaceOfBirth.
                if (StringsKt.equals(brokerFatcaFragment.getHasOtherCountryReferences(), "Y", true)) {
                    brokerFatcaFragment.validateInputs();
                    return;
                } else {
                    brokerFatcaFragment.validatePlaceOfBirth();
                    return;
                }
            default:
                BrokerFatcaFragment brokerFatcaFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(brokerFatcaFragment2, "this$0");
                OrderFormBinding b = brokerFatcaFragment2.binding;
                // Stays null only if binding is null, and then the throw on the next branch stops
                // the method before secondaryButton is used.
                OrderFormBinding b2 = null;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b = null;
                }
                // The stored taxIdNumber is written back into the field.
                b.amountInput.setText(brokerFatcaFragment2.taxIdNumber);
                OrderFormBinding b3 = brokerFatcaFragment2.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    b3 = null;
                }
                b3.primaryButton.setVisibility(View.VISIBLE);
                OrderFormBinding b4 = brokerFatcaFragment2.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    b2 = b4;
                }
                b2.secondaryButton.setVisibility(View.GONE);
                return;
        }
    }
}
