/*
 * Handles two kinds of click on the NSE transaction screen, chosen by the mode given at
 * construction. Mode 0 toggles the net-banking payment option, and any other mode submits the
 * purchase when the form is valid. The toggle reads the net-banking radio's current checked state,
 * then rewrites all five payment-mode cards and radios and the related layouts. Either net banking
 * alone looks selected, or no mode is selected at all. Both paths work only on state held by the
 * activity: its binding, paymentMode, schemeList, lumpsumAdapter and formValid. The toggle path
 * ends with updateSubmitButton.
 */
package app.listeners3;

import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import app.dashboard3.BankAccountAdapter2;

import app.databinding.DualIncludeBinding;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the net-banking toggle; every other value falls into the default branch,
     * which submits the purchase.
     */
    public final int mode;

    /**
     * The screen whose views and payment fields each click reads and changes; it is given once in
     * the constructor and never replaced.
     */
    public final NseTransactionActivity activity;

    /**
     * Dispatches on mode. Both branches return without a result and act only through the
     * activity's views and fields.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NseTransactionActivity activity = this.activity;
                // Fails at once if the listener was built with a null activity, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Binding is read from the activity again before every view access, and each read
                // throws UninitializedPropertyAccessException if the layout binding was never set.
                // The repeated checks all guard the same field.
                DualIncludeBinding dualIncludeBinding = activity.binding;
                if (dualIncludeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The branch follows the net-banking radio's checked state at the moment the click
                // arrives. Checked leads to selecting net banking; unchecked leads to clearing
                // every mode.
                if (dualIncludeBinding.headerInclude.netBankingRadio.isChecked()) {
                    DualIncludeBinding dualIncludeBinding2 = activity.binding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The net-banking card gets the selected background and the other four cards
                    // get the unselected one. This keeps exactly one card highlighted whatever
                    // mode was shown before.
                    dualIncludeBinding2.headerInclude.netBankingCard.setBackgroundResource(R.drawable.selected_payment_mode);
                    DualIncludeBinding dualIncludeBinding3 = activity.binding;
                    if (dualIncludeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding3.headerInclude.secondModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding4 = activity.binding;
                    if (dualIncludeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding4.headerInclude.thirdModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding5 = activity.binding;
                    if (dualIncludeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding5.headerInclude.fourthModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding6 = activity.binding;
                    if (dualIncludeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding6.headerInclude.fifthModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding7 = activity.binding;
                    if (dualIncludeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The net-banking radio is set explicitly and the other four radios are
                    // unchecked. This leaves exactly one of the five radios checked even if
                    // several were checked before.
                    dualIncludeBinding7.headerInclude.netBankingRadio.setChecked(true);
                    DualIncludeBinding dualIncludeBinding8 = activity.binding;
                    if (dualIncludeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding8.headerInclude.secondModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding9 = activity.binding;
                    if (dualIncludeBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding9.headerInclude.thirdModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding10 = activity.binding;
                    if (dualIncludeBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding10.headerInclude.fourthModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding11 = activity.binding;
                    if (dualIncludeBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding11.headerInclude.fifthModeRadio.setChecked(false);
                    // The "netBanking" mode string is stored on the activity before the adapter
                    // refresh below, because that refresh reads activity.paymentMode.
                    activity.paymentMode = "netBanking";
                    DualIncludeBinding dualIncludeBinding12 = activity.binding;
                    if (dualIncludeBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bank title and the two pay-option labels are set back to their
                    // net-banking texts, in case another mode had changed them.
                    dualIncludeBinding12.headerInclude.chooseBankTitle.setText(activity.getString(R.string.Choose_Bank));
                    DualIncludeBinding dualIncludeBinding13 = activity.binding;
                    if (dualIncludeBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding13.headerInclude.payNowRadio.setText(activity.getString(R.string.Pay_Now));
                    DualIncludeBinding dualIncludeBinding14 = activity.binding;
                    if (dualIncludeBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding14.headerInclude.sendPaymentRadio.setText(activity.getString(R.string.Send_Payment));
                    DualIncludeBinding dualIncludeBinding15 = activity.binding;
                    if (dualIncludeBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears any pay-now or send-payment choice, so the user picks a pay option
                    // again after switching to net banking.
                    dualIncludeBinding15.headerInclude.payOptionGroup.clearCheck();
                    // schemeList must not be null, or checkNotNull throws. When it is empty the
                    // adapter is not refreshed; for example, a size of 0 skips updateList
                    // entirely.
                    ArrayList<JSONObject> arrayList = activity.schemeList;
                    Intrinsics.checkNotNull(arrayList);
                    if (arrayList.size() > 0) {
                        BankAccountAdapter2 bankAccountAdapter2 = activity.lumpsumAdapter;
                        Intrinsics.checkNotNull(bankAccountAdapter2);
                        String paymentMode = activity.paymentMode;
                        // lumpsumAdapter must exist whenever schemeList has entries. It is
                        // refreshed with the new mode and the same scheme list.
                        bankAccountAdapter2.updateList(paymentMode, activity.schemeList);
                    }
                    DualIncludeBinding dualIncludeBinding16 = activity.binding;
                    if (dualIncludeBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bank chooser and pay-option rows are shown only while net banking is
                    // selected.
                    dualIncludeBinding16.headerInclude.bankLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding17 = activity.binding;
                    if (dualIncludeBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding17.headerInclude.payOptionLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding18 = activity.binding;
                    if (dualIncludeBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The second, third and fourth mode layouts and the payment note are hidden,
                    // so only the net-banking controls stay visible.
                    dualIncludeBinding18.headerInclude.secondModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding19 = activity.binding;
                    if (dualIncludeBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding19.headerInclude.thirdModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding20 = activity.binding;
                    if (dualIncludeBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding20.headerInclude.fourthModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding21 = activity.binding;
                    if (dualIncludeBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding21.headerInclude.paymentNoteText.setVisibility(View.GONE);
                } else {
                    // Unchecked: paymentMode becomes empty, so no payment mode counts as chosen.
                    // The lumpsum adapter is not refreshed in this branch.
                    activity.paymentMode = "";
                    DualIncludeBinding dualIncludeBinding22 = activity.binding;
                    if (dualIncludeBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five cards go back to the unselected background, including net banking.
                    dualIncludeBinding22.headerInclude.netBankingCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding23 = activity.binding;
                    if (dualIncludeBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding23.headerInclude.secondModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding24 = activity.binding;
                    if (dualIncludeBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding24.headerInclude.thirdModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding25 = activity.binding;
                    if (dualIncludeBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding25.headerInclude.fourthModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding26 = activity.binding;
                    if (dualIncludeBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding26.headerInclude.fifthModeCard.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding27 = activity.binding;
                    if (dualIncludeBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five radios end unchecked, the net-banking one included.
                    dualIncludeBinding27.headerInclude.netBankingRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding28 = activity.binding;
                    if (dualIncludeBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding28.headerInclude.secondModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding29 = activity.binding;
                    if (dualIncludeBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding29.headerInclude.thirdModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding30 = activity.binding;
                    if (dualIncludeBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding30.headerInclude.fourthModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding31 = activity.binding;
                    if (dualIncludeBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding31.headerInclude.fifthModeRadio.setChecked(false);
                    DualIncludeBinding dualIncludeBinding32 = activity.binding;
                    if (dualIncludeBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every mode-specific area is hidden, including the bank chooser and pay
                    // options that the checked branch shows.
                    dualIncludeBinding32.headerInclude.bankLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding33 = activity.binding;
                    if (dualIncludeBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding33.headerInclude.payOptionLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding34 = activity.binding;
                    if (dualIncludeBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding34.headerInclude.secondModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding35 = activity.binding;
                    if (dualIncludeBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding35.headerInclude.thirdModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding36 = activity.binding;
                    if (dualIncludeBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding36.headerInclude.fourthModeLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding37 = activity.binding;
                    if (dualIncludeBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding37.headerInclude.paymentNoteText.setVisibility(View.GONE);
                }
                // Runs after either branch, so the submit button is updated right after
                // paymentMode has been set or cleared.
                activity.updateSubmitButton();
                return;
            default:
                // Any mode other than 0 reaches here and acts as the purchase submit.
                NseTransactionActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // A click while formValid is false does nothing and gives no feedback. Otherwise
                // submitPurchase is called with false.
                if (activity2.formValid) {
                    activity2.submitPurchase(false);
                    return;
                }
                return;
        }
    }

    /**
     * Mode is stored once and fixed for the life of the listener.
     */
    public NseTransactionClickListener(NseTransactionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
