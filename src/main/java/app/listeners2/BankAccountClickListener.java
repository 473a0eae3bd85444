/*
 * Click handler for bank-account rows, with three behaviours chosen by mode. Mode 0 passes the row
 * position and its JSON to an account listener. Mode 1 closes a dialog, highlights the chosen
 * account in BankDetailsFragment, marks it for update and fills that form. Any other mode closes
 * the dialog and fills the BankAccountsFragment form from the chosen account. The second
 * constructor always sets mode 0, and the first must get an adapter type that matches its mode, or
 * the casts in onClick throw ClassCastException.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.bankaccounts.BankAccountsFragment;
import app.databinding.BankDetailBindingBase;
import app.forms.BankDetailsFragment;
import session.SessionUtils;

import lorvabex.broker.bseOnboarding.BseBankAdapter;

import org.json.JSONObject;

public final class BankAccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else for the default.
     */
    public final int mode;
    /**
     * Holds an AlertDialog for the first constructor and an AccountListener for the second.
     */
    public final Object target;
    /**
     * Holds the row adapter for the first constructor and the row's JSONObject for the second.
     */
    public final Object data;
    /**
     * Index into the owning fragment's accountList in the dialog branches.
     */
    public final int position;

    public BankAccountClickListener(AlertDialog alertDialog, RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.target = alertDialog;
        this.data = adapter;
        this.position = position;
    }

    public BankAccountClickListener(BseBankAdapter.AccountListener accountListener, int position, JSONObject jsonObject) {
        this.mode = 0;
        this.target = accountListener;
        this.position = position;
        this.data = jsonObject;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0:
                    ((BseBankAdapter.AccountListener) target).onSelect(position, (JSONObject) data);
                    return;
                case 1: {
                    Dialog dialog = (AlertDialog) target;
                    BankDetailsFragment.BankAccountAdapter accountAdapter = (BankDetailsFragment.BankAccountAdapter) data;
                    dialog.dismiss();
                    // only the chosen account stays highlighted
                    int size = accountAdapter.fragment.accountList.size();
                    // With three accounts and position 1, the flags become N, Y, N.
                    for (int i = 0; i < size; i++) {
                        JSONObject account = accountAdapter.fragment.accountList.get(i);
                        account.put("highlight", i == position ? "Y" : "N");
                    }
                    // The adapter is refreshed with the updated highlight flags before the chosen
                    // row is read back.
                    accountAdapter.updateAccounts(accountAdapter.fragment.accountList);
                    JSONObject accountJson = accountAdapter.fragment.accountList.get(position);
                    BankDetailsFragment bankDetailsFragment = accountAdapter.fragment;
                    bankDetailsFragment.isLoading = true;
                    bankDetailsFragment.selectedAccountJson = accountJson;
                    bankDetailsFragment.selectedAccountPosition = position;
                    // The flag is set on the same JSONObject instance that the list holds.
                    accountJson.put("updateObject", true);
                    // Removing and re-adding at the same index leaves the list length and order
                    // unchanged.
                    bankDetailsFragment.accountList.remove(position);
                    bankDetailsFragment.accountList.add(position, accountJson);
                    bankDetailsFragment.getBinding().addMoreLayout.setVisibility(View.VISIBLE);
                    bankDetailsFragment.getBinding().btnTertiaryAction.setText(bankDetailsFragment.getString(R.string.update));
                    bankDetailsFragment.getBinding().ifscInput.setText(accountJson.optString("ifscCode"));
                    bankDetailsFragment.getBinding().accountNumberInput.setText(accountJson.optString("accNo"));
                    bankDetailsFragment.getBinding().acBankName.setText(accountJson.optString("bankName"), false);
                    bankDetailsFragment.micrCode = accountJson.optString("bankName");
                    bankDetailsFragment.getBinding().micrInput.setText(accountJson.optString("micrCode"));
                    // Only "SB" selects index 0; any other value, including a missing accType
                    // (optString gives ""), selects index 1.
                    if (accountJson.optString("accType").equals("SB")) {
                        bankDetailsFragment.getBinding().spAccountType.setSelection(0);
                    } else {
                        bankDetailsFragment.getBinding().spAccountType.setSelection(1);
                    }
                    // indexOf gives -1 when proof is missing or not found in proofTypes.
                    int proofIndex = kotlin.collections.ArraysKt.indexOf(SessionUtils.proofTypes, accountJson.optString("proof"));
                    bankDetailsFragment.getBinding().proofSpinner.setSelection(proofIndex);
                    return;
                }
                default: {
                    Dialog dialog = (AlertDialog) target;
                    BankAccountsFragment.AccountAdapter accountAdapter = (BankAccountsFragment.AccountAdapter) data;
                    dialog.dismiss();
                    // Unlike mode 1, this branch leaves the highlight flags and the list itself
                    // unchanged.
                    JSONObject accountJson = accountAdapter.fragment.accountList.get(position);
                    BankAccountsFragment bankAccountsFragment = accountAdapter.fragment;
                    bankAccountsFragment.selectedAccountJson = accountJson;
                    bankAccountsFragment.selectedAccountPosition = position;
                    // neftOrIfscCode is used whenever the key exists, even if its value is empty;
                    // ifscCode is read only when the key is absent.
                    if (accountJson.has("neftOrIfscCode")) {
                        bankAccountsFragment.binding.ifscEditText.setText(accountJson.optString("neftOrIfscCode"));
                    } else {
                        bankAccountsFragment.binding.ifscEditText.setText(accountJson.optString("ifscCode"));
                    }
                    bankAccountsFragment.binding.accountNumberEditText.setText(accountJson.optString("accountNo"));
                    bankAccountsFragment.binding.bankNameDropdown.setText(accountJson.optString("bankName"), false);
                    if (accountJson.optString("accountType").equals("SB")) {
                        bankAccountsFragment.binding.accountTypeSpinner.setSelection(0);
                    } else {
                        bankAccountsFragment.binding.accountTypeSpinner.setSelection(1);
                    }
                    AdapterView<?> relationSpinner = bankAccountsFragment.binding.relationSpinner;
                    String relation = accountJson.optString("accountRelation");
                    // Relation maps G to 0 and M to 1; any other value, including an empty one,
                    // maps to 2.
                    int relationIndex = 1;
                    if ("G".equals(relation)) {
                        relationIndex = 0;
                    } else if (!"M".equals(relation)) {
                        relationIndex = 2;
                    }
                    relationSpinner.setSelection(relationIndex);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from put leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    // passes the JSONException of JSONObject.put on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, and the declared
        // RuntimeException return lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
