package app.listeners3;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.dashboard3.BankAccountAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Copies the bank row the user picked into the activity's redemption account number, bank code and
 * IFSC fields.
 */
public final class NseBankDetailsCallback implements BankAccountAdapter.BankSelectionListener {
    public final NseTransactionActivity activity;

    public NseBankDetailsCallback(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }

    /**
     * A key missing from the row yields an empty string, so the matching field is overwritten
     * rather than kept.
     */
    @Override
    public final void onSelected(JSONObject bank) {
        NseTransactionActivity nseTransactionActivity = this.activity;
        String optString = bank.optString("accNo");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        nseTransactionActivity.redemptionAccountNo = optString;
        NseTransactionActivity nseTransactionActivity2 = this.activity;
        String optString2 = bank.optString("bankCode");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        nseTransactionActivity2.redemptionBankCode = optString2;
        NseTransactionActivity nseTransactionActivity3 = this.activity;
        String optString3 = bank.optString("ifsc");
        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
        nseTransactionActivity3.redemptionBankIfsc = optString3;
    }
}
