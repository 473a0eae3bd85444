/*
 * Serves two SipPurchaseFragment requests chosen by type, and also reacts to selection changes in
 * a bank account list. Type 1 parses the transaction details: it stores result as transactionJson,
 * reads allowStepUpSip, and then either sets up the purchase form with a frequency spinner or
 * shows a purchase-not-allowed dialog. Any other type parses the mandate list into selectedList
 * and hands it to mandateAdapter, adding a placeholder when nothing arrived. A selection change
 * only recomputes the buy button state.
 */
package app.clicks;

import com.iw.jksecurities.R;

import app.callback2.ActionCallback;
import app.core.MintUtils;
import app.dashboard3.BankAccountAdapter2;
import app.dashboard3.MandateCallback;
import app.databinding.AccountFormBinding;
import app.dialogs.AlertDialogBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MandateResponseListener implements BankAccountAdapter2.SelectionListener, com.android.volley.Response.Listener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public MandateResponseListener(SipPurchaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionChanged(int index) {
        // Any exception from the button update is swallowed, so a selection change never throws
        // back into the adapter.
        try {
            this.fragment.updateBuyButtonState();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Type 1 is the transaction-details reply; every other value takes the mandate branch.
        if (this.type == 1) {
            SipPurchaseFragment sipPurchaseFragment = this.fragment;
            String body = (String) response;
            try {
                JSONObject json = new JSONObject(body);
                // A non-zero status leaves transactionJson and the form as they were.
                if (json.optInt("status") == 0) {
                    JSONObject optJSONObject = json.optJSONObject("result");
                    sipPurchaseFragment.transactionJson = optJSONObject;
                    String allowStepUpSip = sipPurchaseFragment.transactionJson.optString("allowStepUpSip");
                    if (allowStepUpSip == null) {
                        allowStepUpSip = "N";
                    }
                    sipPurchaseFragment.allowStepUpSip = allowStepUpSip;
                    // getJSONArray throws if allowedInvestmentTypes is missing; the catch then
                    // leaves the form untouched.
                    // The form is set up only when the allowed types' text contains
                    // transactionType. Otherwise the purchase-not-allowed dialog is shown.
                    if (kotlin.text.StringsKt.contains(sipPurchaseFragment.transactionJson.getJSONArray("allowedInvestmentTypes").toString(), sipPurchaseFragment.transactionType, false)) {
                        AccountFormBinding binding = sipPurchaseFragment.binding;
                        binding.labelText.setText(sipPurchaseFragment.schemeName);
                        sipPurchaseFragment.setupSchemeTypeRadios();
                        sipPurchaseFragment.updateBuyButtonState();
                        // If sip or its frequencies array is missing, the exception lands in the
                        // empty catch. By then the label, radios and button are already set, but
                        // the frequency spinner is not.
                        JSONObject sip = sipPurchaseFragment.transactionJson.optJSONObject("sip");
                        ArrayList arrayList = new ArrayList();
                        JSONArray frequencies = sip.getJSONArray("frequencies");
                        int length = frequencies.length();
                        int index = 0;
                        while(index<length)
                        {
                            String frequency = frequencies.getString(index);
                            // Codes equal to "tw" or "tm", ignoring case, are left out. The rest
                            // are expanded before going to the spinner.
                            if (!kotlin.text.StringsKt.equals(frequency, "tw", true)) {
                                if (!kotlin.text.StringsKt.equals(frequency, "tm", true)) {
                                    // Example: ["M", "TW", "Q"] keeps "M" and "Q", each expanded
                                    // by expandFrequencyCode, in their original order.
                                    arrayList.add(MintUtils.expandFrequencyCode(frequency));
                                }
                            }
                            index++;
                        }
                        sipPurchaseFragment.setupFrequencySpinner(arrayList);
                    } else {
                        new AlertDialogBuilder(new ActionCallback(18)).show(sipPurchaseFragment.hostActivity, sipPurchaseFragment.getString(R.string.alert_dialog_error_txt), sipPurchaseFragment.getString(R.string.alert_dialog_message_purchase_not_allowed), sipPurchaseFragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                    }
                }
            } catch (Exception e) {
            }

        } else {
            SipPurchaseFragment fragment = this.fragment;
            String serverResp = (String) response;
            try {
                JSONObject responseJson = new JSONObject(serverResp);
                if (responseJson.optInt("status") == 0) {
                    JSONObject result = responseJson.optJSONObject("result");
                    JSONArray arrService = result.optJSONArray("data");
                    // The list is reset only on status 0. Otherwise finally works on whatever list
                    // the fragment already held.
                    fragment.selectedList = new ArrayList();
                    int length = arrService.length();
                    int index = 0;
                    while(index<length)
                    {
                        // optJSONObject yields null for entries that are not objects, so null
                        // items can enter the list.
                        fragment.selectedList.add(arrService.optJSONObject(index));
                        index++;
                    }
                }
            } catch (Exception e) {
                // A malformed response is ignored; the mandate list is still shown below.
            } finally {
                // An empty list gets one empty JSONObject, making its size 1, and is passed with
                // the "NoMandate" key. Any non-empty list goes with "Mandate".
                if (fragment.selectedList.size() == 0) {
                    fragment.selectedList.add(new JSONObject());
                    MandateCallback mandateAdapter = fragment.mandateAdapter;
                    mandateAdapter.updateItems("NoMandate", fragment.selectedList);
                } else {
                    MandateCallback mandateAdapter = fragment.mandateAdapter;
                    mandateAdapter.updateItems("Mandate", fragment.selectedList);
                }
            }
        }
    }
}
