/*
 * Listens for spinner selections on the add-bank form and records the chosen account type on
 * AddBankActivity. It reads the spinner's selected text and finds the first entry in the
 * activity's accountTypes list whose "description" equals that text. It then stores that entry's
 * "accType" in the activity's selectedAccountType.
 */
package app.bank;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormWithLoaderBinding;

import lorvabex.client.bank.AddBankActivity;

public final class AccountTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddBankActivity activity;
    public AccountTypeSelectListener(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // binding must be set before any selection event arrives; if it is null, an
        // uninitialized-property error is thrown before the spinner is read.
        FormWithLoaderBinding binding = this.activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        // Matching is by display text, so the descriptions in accountTypes must match the
        // spinner's items. If none matches, selectedAccountType keeps its previous value.
        String selectedType = binding.spinner.getSelectedItem().toString();
        int length = this.activity.accountTypes.size();
        // Stores the account type code whose description matches the selected item.
        for (i = 0; i < length; i++) {
            // The loop reuses the position parameter i as its counter, so the clicked position
            // plays no part in the match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.activity.accountTypes.get(i).optString("description"), selectedType)) {
                AddBankActivity bankActivity = this.activity;
                String accountType = bankActivity.accountTypes.get(i).optString("accType");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accountType, "optString(...)");
                bankActivity.getClass();
                bankActivity.selectedAccountType = accountType;
                // Returning here stops at the first match, so with duplicate descriptions the
                // earliest entry's accType wins.
                return;
            }
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
