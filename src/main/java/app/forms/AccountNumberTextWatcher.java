/*
 * Clears the error on the account number input of a BankDetailsFragment after every edit; the
 * before- and on-change callbacks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNumberTextWatcher implements TextWatcher {
    public final BankDetailsFragment fragment;

    public AccountNumberTextWatcher(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        // Runs after each change, so a stale validation error goes away as soon as the user types.
        // The binding is read fresh on every call.
        TextInputLayout textInputLayout = BankDetailsFragment.getBinding(bankDetailsFragment).tilAccountNumber;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilAccountNumber");
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }
}
