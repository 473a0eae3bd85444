/*
 * Copies the account number, bank code and IFSC of a bank chosen in the bank account list into the
 * NSE transaction activity's redemption fields.
 */
package app.listeners3;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.dashboard3.BankAccountAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseBankDetailsCallback implements BankAccountAdapter.BankSelectionListener {
    public final NseTransactionActivity activity;

    public NseBankDetailsCallback(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }

    /**
     * org.json's optString returns an empty string for a missing key. For example, a bank object
     * without "ifsc" sets redemptionBankIfsc to "" rather than null, and the other two fields are
     * still written.
     */
    @Override
    public final void onSelected(JSONObject bank) {
        NseTransactionActivity nseTransactionActivity = this.activity;
        String accountNo = bank.optString("accNo");
        Intrinsics.checkNotNullExpressionValue(accountNo, "optString(...)");
        nseTransactionActivity.redemptionAccountNo = accountNo;
        NseTransactionActivity nseTransactionActivity2 = this.activity;
        String bankCode = bank.optString("bankCode");
        Intrinsics.checkNotNullExpressionValue(bankCode, "optString(...)");
        nseTransactionActivity2.redemptionBankCode = bankCode;
        NseTransactionActivity nseTransactionActivity3 = this.activity;
        String ifsc = bank.optString("ifsc");
        Intrinsics.checkNotNullExpressionValue(ifsc, "optString(...)");
        nseTransactionActivity3.redemptionBankIfsc = ifsc;
    }
}
