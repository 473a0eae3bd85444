/*
 * Sets the fragment's investorFilled flag to false after every edit of the watched field. Any
 * change resets it, including one that restores the earlier text.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that clears AddFixedDepositFragment.investorFilled whenever the field changes.
 */
public final class ResetFlagWatcher implements TextWatcher {
    public final AddFixedDepositFragment fragment;

    public ResetFlagWatcher(AddFixedDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.investorFilled = false;
    }
}
