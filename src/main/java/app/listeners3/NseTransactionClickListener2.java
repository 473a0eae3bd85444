/*
 * Handles two kinds of clicks on the NseTransactionActivity screen, chosen by the mode fixed at
 * construction. Mode 0 opens fund search through the activity's result launcher. Any other mode
 * syncs the payment-mode controls with the RTGS option's checked state. If RTGS is checked,
 * paymentMode becomes "RTGS", only the RTGS option and layout are marked as selected, and the bank
 * and payment-status sections are reset and shown. If not, paymentMode is cleared and every mode
 * option and dependent section is reset and hidden. Both RTGS paths then hide the payment-mode
 * error and call onPaymentModeChanged last, so that call sees the final state.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import app.dashboard3.BankAccountAdapter2;

import app.databinding.DualIncludeBinding;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means fund search, and every other value, such as 1, runs
     * the RTGS handling.
     */
    public final int mode;

    /**
     * The activity whose fields and views every click reads and changes; it is never replaced
     * after construction.
     */
    public final NseTransactionActivity activity;

    public NseTransactionClickListener2(NseTransactionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case, so a mode of 1, 2 or -1 all fall into default.
        switch (this.mode) {
            case 0:
                // Opens the fund search screen
                final NseTransactionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stored on the activity before the intent is built, so the "type" extra and the
                // activity field hold the same value, "fund", after this click.
                activity.searchType = "fund";
                Intent intent = new Intent(activity, SearchFundsActivity.class);
                intent.putExtra("type", activity.searchType);
                // The launcher belongs to the activity, so the search result is delivered to the
                // activity's own callback, not to this listener.
                activity.searchFundsLauncher.launch(intent);
                return;
            default:
                // Toggles the RTGS payment mode and resets the other payment options
                final NseTransactionActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The binding is read again before each view access; if it is null at any read,
                // that step throws UninitializedPropertyAccessException, and any changes made
                // before it stay applied.
                DualIncludeBinding dualIncludeBinding = activity2.viewBinding;
                if (dualIncludeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The branch follows the option's current checked state, so clicking while RTGS is
                // checked and while it is unchecked both leave the screen matching that state.
                if (dualIncludeBinding.headerInclude.rtgsOption.isChecked()) {
                    // paymentMode is set before any view changes, so the adapter update and
                    // onPaymentModeChanged below both read "RTGS".
                    activity2.paymentMode = "RTGS";
                    DualIncludeBinding dualIncludeBinding2 = activity2.viewBinding;
                    if (dualIncludeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each of the five mode layouts gets a background: four get
                    // unselected_payment_mode and rtgsModeLayout gets selected_payment_mode, so
                    // only one mode looks chosen.
                    dualIncludeBinding2.headerInclude.firstModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding3 = activity2.viewBinding;
                    if (dualIncludeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding3.headerInclude.secondModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding4 = activity2.viewBinding;
                    if (dualIncludeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding4.headerInclude.rtgsModeLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                    DualIncludeBinding dualIncludeBinding5 = activity2.viewBinding;
                    if (dualIncludeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding5.headerInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding6 = activity2.viewBinding;
                    if (dualIncludeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding6.headerInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding7 = activity2.viewBinding;
                    if (dualIncludeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The five options are set one by one, so that afterwards rtgsOption is the
                    // only one of them checked.
                    dualIncludeBinding7.headerInclude.firstModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding8 = activity2.viewBinding;
                    if (dualIncludeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding8.headerInclude.secondModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding9 = activity2.viewBinding;
                    if (dualIncludeBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding9.headerInclude.rtgsOption.setChecked(true);
                    DualIncludeBinding dualIncludeBinding10 = activity2.viewBinding;
                    if (dualIncludeBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding10.headerInclude.fourthModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding11 = activity2.viewBinding;
                    if (dualIncludeBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding11.headerInclude.fifthModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding12 = activity2.viewBinding;
                    if (dualIncludeBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any bank picked earlier is dropped from the label, which returns to the
                    // Choose_Bank prompt.
                    dualIncludeBinding12.headerInclude.bankNameText.setText(activity2.getString(R.string.Choose_Bank));
                    // schemeList must not be null here; checkNotNull throws NullPointerException
                    // if it is.
                    ArrayList<JSONObject> arrayList = activity2.schemeList;
                    Intrinsics.checkNotNull(arrayList);
                    // With an empty list, the adapter is not touched, so lumpsumAdapter may be
                    // null in that case without error.
                    if (arrayList.size() > 0) {
                        BankAccountAdapter2 bankAccountAdapter2 = activity2.lumpsumAdapter;
                        Intrinsics.checkNotNull(bankAccountAdapter2);
                        // The adapter gets the new mode "RTGS" together with the current scheme
                        // list, so its rows can reflect the change.
                        bankAccountAdapter2.updatePaymentMode(activity2.paymentMode, activity2.schemeList);
                    }
                    DualIncludeBinding dualIncludeBinding13 = activity2.viewBinding;
                    if (dualIncludeBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bank section is shown only while RTGS is selected.
                    dualIncludeBinding13.headerInclude.bankLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding14 = activity2.viewBinding;
                    if (dualIncludeBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both payment-status labels are reset to their default strings, then the
                    // group's selection is cleared below, so no earlier paid or pay-later choice
                    // carries over.
                    dualIncludeBinding14.headerInclude.payLaterOption.setText(activity2.getString(R.string.Pay_Later));
                    DualIncludeBinding dualIncludeBinding15 = activity2.viewBinding;
                    if (dualIncludeBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding15.headerInclude.alreadyPaidOption.setText(activity2.getString(R.string.Already_Paid));
                    DualIncludeBinding dualIncludeBinding16 = activity2.viewBinding;
                    if (dualIncludeBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // clearCheck leaves none of the group's options selected, so the user must
                    // choose a payment status again for RTGS.
                    dualIncludeBinding16.headerInclude.paymentStatusGroup.clearCheck();
                    DualIncludeBinding dualIncludeBinding17 = activity2.viewBinding;
                    if (dualIncludeBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The status choice is shown, but the paid-details, UTR and payment-date
                    // sections stay hidden until a status is picked elsewhere.
                    dualIncludeBinding17.headerInclude.paymentStatusLayout.setVisibility(View.VISIBLE);
                    DualIncludeBinding dualIncludeBinding18 = activity2.viewBinding;
                    if (dualIncludeBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding18.headerInclude.paidDetailsLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding19 = activity2.viewBinding;
                    if (dualIncludeBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding19.headerInclude.utrLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding20 = activity2.viewBinding;
                    if (dualIncludeBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding20.headerInclude.paymentDateLayout.setVisibility(View.GONE);
                } else {
                    // An unchecked RTGS option leaves no payment mode at all, not a fallback to
                    // another mode; for example, an empty paymentMode reaches
                    // onPaymentModeChanged.
                    activity2.paymentMode = "";
                    DualIncludeBinding dualIncludeBinding21 = activity2.viewBinding;
                    if (dualIncludeBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five layouts get the unselected background, including rtgsModeLayout, so
                    // no mode looks chosen.
                    dualIncludeBinding21.headerInclude.firstModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding22 = activity2.viewBinding;
                    if (dualIncludeBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding22.headerInclude.secondModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding23 = activity2.viewBinding;
                    if (dualIncludeBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding23.headerInclude.rtgsModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding24 = activity2.viewBinding;
                    if (dualIncludeBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding24.headerInclude.fourthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding25 = activity2.viewBinding;
                    if (dualIncludeBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding25.headerInclude.fifthModeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    DualIncludeBinding dualIncludeBinding26 = activity2.viewBinding;
                    if (dualIncludeBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five options are unchecked, so the controls match the empty paymentMode.
                    dualIncludeBinding26.headerInclude.firstModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding27 = activity2.viewBinding;
                    if (dualIncludeBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding27.headerInclude.secondModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding28 = activity2.viewBinding;
                    if (dualIncludeBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding28.headerInclude.rtgsOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding29 = activity2.viewBinding;
                    if (dualIncludeBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding29.headerInclude.fourthModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding30 = activity2.viewBinding;
                    if (dualIncludeBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding30.headerInclude.fifthModeOption.setChecked(false);
                    DualIncludeBinding dualIncludeBinding31 = activity2.viewBinding;
                    if (dualIncludeBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unlike the RTGS path, the status choice and bank section are hidden, and the
                    // adapter and bank label are left as they are.
                    dualIncludeBinding31.headerInclude.paymentStatusLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding32 = activity2.viewBinding;
                    if (dualIncludeBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding32.headerInclude.bankLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding33 = activity2.viewBinding;
                    if (dualIncludeBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Paid details, UTR and payment date are hidden on both paths, so they show
                    // only after later input.
                    dualIncludeBinding33.headerInclude.paidDetailsLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding34 = activity2.viewBinding;
                    if (dualIncludeBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding34.headerInclude.utrLayout.setVisibility(View.GONE);
                    DualIncludeBinding dualIncludeBinding35 = activity2.viewBinding;
                    if (dualIncludeBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dualIncludeBinding35.headerInclude.paymentDateLayout.setVisibility(View.GONE);
                }
                DualIncludeBinding dualIncludeBinding36 = activity2.viewBinding;
                if (dualIncludeBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This runs for both the checked and unchecked state, so any earlier "choose a
                // payment mode" error is removed once the user acts on RTGS.
                dualIncludeBinding36.headerInclude.paymentModeError.setVisibility(View.GONE);
                // Called after every field and view update above, so the activity reacts to the
                // final paymentMode and control state.
                activity2.onPaymentModeChanged();
                return;
        }
    }
}
