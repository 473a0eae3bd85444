/*
 * Check-change handler for SipPurchaseFragment with two behaviors picked by type. Type 0 switches
 * balanceText between the choose-payment-mode and place-order strings. Any other type clears
 * passwordInput and shows sectionRisk only while the box is checked.
 */
package app.clicks;

import android.view.View;
import android.widget.CompoundButton;

import com.iw.jksecurities.R;

public final class PaymentModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public PaymentModeCheckListener(SipPurchaseFragment sipPurchaseFragment, int type) {
        this.type = type;
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.type == 0) {
            if (isChecked) {
                this.fragment.binding.balanceText.setText(this.fragment.getString(R.string.Choose_Payment_Mode));
            } else {
                this.fragment.binding.balanceText.setText(this.fragment.getString(R.string.place_order));
            }
        } else {
            // The input is cleared on both checking and unchecking, before the visibility change.
            this.fragment.binding.passwordInput.setText("");
            if (isChecked) {
                this.fragment.binding.sectionRisk.setVisibility(View.VISIBLE);
            } else {
                this.fragment.binding.sectionRisk.setVisibility(View.GONE);
            }
        }
    }
}
