/*
 * Click listener for NseTransactionActivity whose type value picks one of two actions. Type 0
 * opens the activity's date picker with true, but only when availableDays has entries. Any other
 * value brings the payment-mode section in line with the UPI radio button. When UPI is checked,
 * its row is highlighted and checked alone, paymentMode becomes "upi" and the UPI panels appear;
 * otherwise every mode is unselected, paymentMode is emptied and every panel is hidden. Both paths
 * then hide the payment note and call updateSubmitButton.
 */
package app.listeners3;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import app.dashboard3.BankAccountAdapter2;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NsePaymentModeClickListener implements View.OnClickListener {
    public final int type;
    public final NseTransactionActivity activity;

    public NsePaymentModeClickListener(NseTransactionActivity nseTransactionActivity, int type) {
        this.type = type;
        this.activity = nseTransactionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NseTransactionActivity nseTransactionActivity = this.activity;
                // With no available days the click does nothing, so the picker never opens on an
                // empty list.
                if (!nseTransactionActivity.availableDays.isEmpty()) {
                    nseTransactionActivity.showDatePicker(true);
                    return;
                }
                return;
            default:
                NseTransactionActivity nseTransactionActivity2 = this.activity;
                // The branch follows the UPI radio's current checked state rather than forcing it
                // on, so the same handler both selects and clears UPI.
                if (nseTransactionActivity2.viewBinding.content.rbUpiMode.isChecked()) {
                    nseTransactionActivity2.viewBinding.content.rlUpiMode.setBackgroundResource(R.drawable.selected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlSecondMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlThirdMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlFourthMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlFifthMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    // All five radio buttons are set explicitly, leaving UPI as the only checked
                    // mode.
                    nseTransactionActivity2.viewBinding.content.rbUpiMode.setChecked(true);
                    nseTransactionActivity2.viewBinding.content.rbSecondMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbThirdMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbFourthMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbFifthMode.setChecked(false);
                    nseTransactionActivity2.paymentMode = "upi";
                    // The bank-choice, pay-now and send-payment labels go back to their default
                    // strings and the action group is cleared, so no choice made under an earlier
                    // mode carries over.
                    nseTransactionActivity2.viewBinding.content.tvChooseBank.setText(nseTransactionActivity2.getString(R.string.Choose_Bank));
                    nseTransactionActivity2.viewBinding.content.tvPayNow.setText(nseTransactionActivity2.getString(R.string.Pay_Now));
                    nseTransactionActivity2.viewBinding.content.tvSendPayment.setText(nseTransactionActivity2.getString(R.string.Send_Payment));
                    nseTransactionActivity2.viewBinding.content.rgPaymentAction.clearCheck();
                    ArrayList<JSONObject> schemeList = nseTransactionActivity2.schemeList;
                    Intrinsics.checkNotNull(schemeList);
                    // The adapter hears about the new mode only when schemes exist; checkNotNull
                    // still throws first if schemeList is null, and on a null lumpsumAdapter once
                    // the list has entries.
                    if (schemeList.size() > 0) {
                        BankAccountAdapter2 bankAccountAdapter2 = nseTransactionActivity2.lumpsumAdapter;
                        Intrinsics.checkNotNull(bankAccountAdapter2);
                        bankAccountAdapter2.updatePaymentMode(nseTransactionActivity2.paymentMode, nseTransactionActivity2.schemeList);
                    }
                    // The UPI bank and payment panels show, and the panels for the other modes are
                    // hidden.
                    nseTransactionActivity2.viewBinding.content.llUpiBank.setVisibility(View.VISIBLE);
                    nseTransactionActivity2.viewBinding.content.llUpiPayment.setVisibility(View.VISIBLE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeFirst.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeSecond.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeThird.setVisibility(View.GONE);
                } else {
                    // An empty paymentMode means no mode is selected, and all five rows, radios
                    // and panels return to the unselected, hidden state.
                    nseTransactionActivity2.paymentMode = "";
                    nseTransactionActivity2.viewBinding.content.rlUpiMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlSecondMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlThirdMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlFourthMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rlFifthMode.setBackgroundResource(R.drawable.unselected_payment_mode);
                    nseTransactionActivity2.viewBinding.content.rbUpiMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbSecondMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbThirdMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbFourthMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.rbFifthMode.setChecked(false);
                    nseTransactionActivity2.viewBinding.content.llUpiBank.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llUpiPayment.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeFirst.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeSecond.setVisibility(View.GONE);
                    nseTransactionActivity2.viewBinding.content.llOtherModeThird.setVisibility(View.GONE);
                }
                // Runs after both branches, so the payment note is hidden after any change of
                // mode, and the submit button is refreshed last, once paymentMode and the panels
                // are final.
                nseTransactionActivity2.viewBinding.content.llPaymentNote.setVisibility(View.GONE);
                nseTransactionActivity2.updateSubmitButton();
                return;
        }
    }
}
