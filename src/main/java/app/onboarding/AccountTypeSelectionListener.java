/*
 * Turns the text chosen in the bank form's account-type spinner into an account code and a display
 * label on the owning BankDetailFragment. Which pair of spinner texts it matches depends on the
 * session's user type.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

public final class AccountTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailFragment owner;

    public AccountTypeSelectionListener(BankDetailFragment bankDetailFragment) {
        this.owner = bankDetailFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String label;
        String selected = this.owner.binding.accountTypeSpinner.getSelectedItem().toString();
        // User types other than "1" and "2" are matched against "Saving Account" and "Current
        // Account"; types "1" and "2" are matched against "Savings" and "Current". All matching
        // ignores case.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getUserType(this.owner.user), "1") && !kotlin.jvm.internal.Intrinsics.areEqual(SessionUtils.getUserType(this.owner.user), "2")) {
            label = "Saving Account";
            if (kotlin.text.StringsKt.equals(selected, label, true)) {
                this.owner.accountType = "SB";
            } else {
                label = "Current Account";
                if (!kotlin.text.StringsKt.equals(selected, label, true)) {
                    // A selection that matches neither text returns here, so accountType and
                    // savingLabel keep their earlier values.
                    return;
                }
                this.owner.accountType = "CA";
            }
        } else {
            label = "Savings";
            if (kotlin.text.StringsKt.equals(selected, label, true)) {
                this.owner.accountType = "SB";
            } else {
                label = "Current";
                if (!kotlin.text.StringsKt.equals(selected, label, true)) {
                    return;
                }
                this.owner.accountType = "CB";
            }
        }
        // savingLabel gets the label that matched, not the spinner text. For example, "current
        // account" chosen for user type "3" stores "CA" and "Current Account".
        this.owner.savingLabel = label;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
