/*
 * Clears AddTransactionFragment's isInvestorFilled flag after each change to the investor text;
 * form validation reads that flag to reject text not picked from the list.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

/** Marks the investor as not selected whenever the investor text is edited. */
public final class InvestorTextWatcher implements TextWatcher {
    public final AddTransactionFragment fragment;

    public InvestorTextWatcher(AddTransactionFragment addTransactionFragment) {
        this.fragment = addTransactionFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // This also runs for programmatic setText, so code that fills the field from a selection
        // must set the flag to true after setting the text.
        this.fragment.isInvestorFilled = false;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
