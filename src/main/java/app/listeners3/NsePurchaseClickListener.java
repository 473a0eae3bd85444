/*
 * Click listener for NseTransactionActivity whose type value picks the action. Type 0 opens the
 * date picker with false when availableDays has entries. Type 1 validates the purchase form and
 * moves it on, and any other value plays the slide-down animation on the bottom sheet. Type 1
 * walks a fixed chain of checks, showing a short Toast and stopping at the first failure. A form
 * that passes either opens the bottom sheet or, when pay-now is not checked, submits straight away
 * as a mandate payment.
 */
package app.listeners3;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.dashboard3.MandateCallback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import session.SessionUtils;

import kotlin.text.StringsKt;

public final class NsePurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final NseTransactionActivity activity;

    public NsePurchaseClickListener(NseTransactionActivity nseTransactionActivity, int type) {
        this.type = type;
        this.activity = nseTransactionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NseTransactionActivity nseTransactionActivity = this.activity;
                // Same guard as the payment-mode listener's date click, but the picker is opened
                // with false instead of true.
                if (!nseTransactionActivity.availableDays.isEmpty()) {
                    nseTransactionActivity.showDatePicker(false);
                    return;
                }
                return;
            case 1:
                NseTransactionActivity nseTransactionActivity2 = this.activity;
                // Nothing else is checked until an applicant profile is selected; the else branch
                // below shows that message.
                if (nseTransactionActivity2.isProfileSelected) {
                    // A fund is required only on the clientHome route. With route clientHome and
                    // fundId "" the flow stops here, while any other route with an empty fundId
                    // continues to the scheme check.
                    if ((nseTransactionActivity2.fundId.length() == 0) && Intrinsics.areEqual(nseTransactionActivity2.transactionRoute, "clientHome")) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_text_select_fund), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (nseTransactionActivity2.schemeId.length() == 0) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (nseTransactionActivity2.viewBinding.content.rgSchemeType.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_text_select_scheme_type), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (nseTransactionActivity2.viewBinding.content.rgSchemeType.getCheckedRadioButtonId() != -1 && nseTransactionActivity2.viewBinding.content.tvSchemeTypeError.getVisibility() == View.VISIBLE) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_text_select_another_scheme_type), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Intrinsics.areEqual(String.valueOf(nseTransactionActivity2.viewBinding.content.etAmount.getText()), "")) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
                        return;
                    } else if ((nseTransactionActivity2.viewBinding.content.rlSpecificDate.getVisibility() == View.VISIBLE) && Intrinsics.areEqual(nseTransactionActivity2.weeklyDates, "")) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.select_specific_date), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (StringsKt.equals(nseTransactionActivity2.subType, "NRP", true)) {
                        SessionUtils.hideKeyboard(nseTransactionActivity2);
                        nseTransactionActivity2.viewBinding.content.rlBottomSheet.setVisibility(View.VISIBLE);
                        nseTransactionActivity2.viewBinding.content.llBottomSheet.startAnimation(nseTransactionActivity2.slideUpAnimation);
                        return;
                    } else if (Intrinsics.areEqual(nseTransactionActivity2.startDate, "")) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Intrinsics.areEqual(nseTransactionActivity2.periodType, "end_date") && Intrinsics.areEqual(nseTransactionActivity2.endDate, "")) {
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.select_sip_end_date), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A step-up amount is required only when its row is visible and its box is
                        // ticked; checkNotNull throws if the field returns null text.
                        if ((nseTransactionActivity2.viewBinding.content.llStepUp.getVisibility() == View.VISIBLE) && nseTransactionActivity2.viewBinding.content.cbStepUp.isChecked()) {
                            CharSequence text = nseTransactionActivity2.viewBinding.content.etStepUpAmount.getText();
                            Intrinsics.checkNotNull(text);
                            if (text.length() == 0) {
                                Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.enter_step_up_amount), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        MandateCallback sipAdapter = nseTransactionActivity2.sipAdapter;
                        // A null sipAdapter yields a null map, which checkNotNull turns into an
                        // exception rather than a skipped mandate check.
                        HashMap<Integer, Boolean> selectedMandates = sipAdapter != null ? sipAdapter.selectedMandatePosition : null;
                        Intrinsics.checkNotNull(selectedMandates);
                        // At least one map value must be TRUE, that is, one mandate selected;
                        // otherwise the mandate-selection Toast shows.
                        if (selectedMandates.containsValue(Boolean.TRUE)) {
                            SessionUtils.hideKeyboard(nseTransactionActivity2);
                            // Without pay-now the purchase is submitted directly with paymentMode
                            // Mandate, and the bottom sheet is never opened.
                            if (!nseTransactionActivity2.viewBinding.content.cbPayNow.isChecked()) {
                                nseTransactionActivity2.paymentMode = "Mandate";
                                nseTransactionActivity2.submitPurchase(false);
                                return;
                            }
                            MandateCallback sipAdapter2 = nseTransactionActivity2.sipAdapter;
                            HashMap<Integer, Boolean> selectedMandates2 = sipAdapter2 != null ? sipAdapter2.selectedMandatePosition : null;
                            Intrinsics.checkNotNull(selectedMandates2);
                            int size = selectedMandates2.size();
                            // A selected mandate that is still pending hides the third payment mode
                            for (int index = 0; index < size; index++) {
                                MandateCallback sipAdapter3 = nseTransactionActivity2.sipAdapter;
                                HashMap<Integer, Boolean> selectedMandates3 = sipAdapter3 != null ? sipAdapter3.selectedMandatePosition : null;
                                Intrinsics.checkNotNull(selectedMandates3);
                                // Positions are looked up as map keys 0 to size-1, and a key with
                                // no entry gives null, which checkNotNull turns into an exception.
                                Boolean selected = selectedMandates3.get(index);
                                Intrinsics.checkNotNull(selected);
                                if (selected) {
                                    MandateCallback sipAdapter4 = nseTransactionActivity2.sipAdapter;
                                    ArrayList<JSONObject> mandateList;
                                    JSONObject mandate;
                                    if (sipAdapter4 != null && (mandateList = sipAdapter4.mandateList) != null) {
                                        mandate = mandateList.get(index);
                                    } else {
                                        mandate = null;
                                    }
                                    // The mandateCode match ignores case, and a missing mandate
                                    // compares as null, which is not pending. Each selected
                                    // position overwrites rlThirdMode's visibility, so the last
                                    // one decides: with position 0 (pending) and position 2 (any
                                    // other code) selected, the third mode ends up visible.
                                    if (StringsKt.equals(mandate != null ? mandate.optString("mandateCode") : null, "pending", true)) {
                                        nseTransactionActivity2.viewBinding.content.rlThirdMode.setVisibility(View.GONE);
                                    } else {
                                        nseTransactionActivity2.viewBinding.content.rlThirdMode.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // The bottom sheet opens only after the third-mode row is set, so it
                            // appears with the options already settled.
                            nseTransactionActivity2.viewBinding.content.rlBottomSheet.setVisibility(View.VISIBLE);
                            nseTransactionActivity2.viewBinding.content.llBottomSheet.startAnimation(nseTransactionActivity2.slideUpAnimation);
                            return;
                        }
                        Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.purchase_mandate_selection), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(nseTransactionActivity2, nseTransactionActivity2.getString(R.string.new_purchase_select_applicant), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                NseTransactionActivity nseTransactionActivity3 = this.activity;
                // Only the slide-down animation starts here; this listener does not change
                // rlBottomSheet's visibility.
                nseTransactionActivity3.viewBinding.content.llBottomSheet.startAnimation(nseTransactionActivity3.slideDownAnimation);
                return;
        }
    }
}
