package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.activity.WatchListActivity;

import app.client.callbacks.WatchListNameComparator;

import java.util.Collections;

/**
 * The click handlers of several forms and lists in one class (kind picks the handler, target is its screen).
 * 22: the bank list's add button opens the add-bank screen for the investor's banks; the list is
 * reloaded when a bank was added.
 * 8: the icon beside the client search's field opens its search-by sheet (SearchFilterSheet).
 * 19: the switch screen's fund row opens the fund search (its choice returns to MultiCallback kind 21).
 * 20: the watchlist's first button sorts it by name, flipping the order on each tap (as the second sorts by change).
 * 12: the pending MFU onboardings' add button starts a new onboarding with the list's extras.
 * 4: the BSE personal step's next: address, pincode and city are required; the step is saved with
 * the PAN step's details (the reply offers video KYC, then the nominee step).
 * 16: the MFU FATCA step's next: a holder still without a record has the open form checked and added
 * (as the add button, callbacks2.ActionClickListener kind 14, does); once every holder has one, the
 * records are saved as step 5 of the CAN (the reply moves the onboarding past FATCA).
 * 24: the capital-gain report's previous button steps back a financial year (as ClickDispatcher2 19 steps on).
 * 5: the BSE FATCA step's third button goes back to the bank step (as the client FATCA's previous does).
 * 13: the MFU PAN step's date of birth: a picker of adult dates (as the guardian's), written by DateSelectedHandler.
 * 17: the empty pending NSE onboardings' add button starts a new onboarding, as the list's add button does.
 * 25: the goal form's retirement start date opens the form's date picker (DateSetListener writes it).
 */
public final class FormAndListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormAndListClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 22: {
                BankListNseActivity activity = (BankListNseActivity) target;
                Intent intent = new Intent(activity, AddBankActivity.class);
                intent.putExtra("appid", activity.appId);
                intent.putExtra("nseid", activity.nseId);
                intent.putExtra("mainBankObject", activity.banksJson.toString());
                activity.cameraLauncher.launch(intent);
                return;
            }
            case 20: {
                WatchListActivity activity = (WatchListActivity) target;
                Collections.sort(activity.watchList, new WatchListNameComparator(activity.pageNumber, activity));
                if (activity.adapter != null) {
                    activity.adapter.updateList(activity.watchList);
                }
                return;
            }
            case 19: {
                lorvabex.client.activity.TransferHoldingActivity activity = (lorvabex.client.activity.TransferHoldingActivity) target;
                activity.setSearchType("fund");
                Intent intent = new Intent(activity, lorvabex.common.alltransactions.SearchFundsActivity.class);
                intent.putExtra("type", activity.getSearchType());
                intent.putExtra("route", "transferHolding");
                activity.getResultLauncher().launch(intent);
                return;
            }
            case 8: {
                // The icon beside the client search's field opens the search-by sheet on the current option;
                // the option picked there comes back to the fragment's onOptionSelected.
                app.clientsearch.ClientSearchFragment fragment = (app.clientsearch.ClientSearchFragment) target;
                app.clientsearch.SearchFilterSheet sheet = new app.clientsearch.SearchFilterSheet(fragment.getSearchOption());
                sheet.listener = fragment;
                sheet.show(fragment.getChildFragmentManager(), "SearchFilterSheet");
                return;
            }
            case 4: {
                app.listeners2.PersonalInfoFragment fragment = (app.listeners2.PersonalInfoFragment) target;
                app.databinding.BseFormBinding form = fragment.binding;
                fragment.clearJointHolderFields(fragment);
                String pincode = String.valueOf(form.etPincode.getText()).trim();
                android.widget.TextView error = String.valueOf(form.etAddress1.getText()).trim().isEmpty() ? form.tvAddress1Error
                        : pincode.length() != 6 ? form.tvPincodeError : String.valueOf(form.etCity.getText()).trim().isEmpty() ? form.tvCityError : null;
                if (error != null) {
                    error.setText(error == form.tvAddress1Error ? R.string.personal_details_error_empty_address : error == form.tvCityError
                            ? R.string.personal_details_error_empty_city : pincode.isEmpty() ? R.string.personal_details_error_empty_pin : R.string.personal_details_error_invalid_pin);
                    error.setVisibility(View.VISIBLE);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(fragment.mJsonObject.toString());
                    json.put("stepNo", 2);
                    json.put("uccid", json.has("uccid") ? json.optString("uccid") : String.valueOf(fragment.getBundle().getString("iinid")));
                    json.put("mobile", json.optString("mobileNo"));
                    json.put("occupationCode", fragment.getDefaultTypeCode());
                    json.put("holdingCode", fragment.selectedHoldingCode);
                    json.put("address1", String.valueOf(form.etAddress1.getText()).trim());
                    json.put("address2", String.valueOf(form.etAddress2.getText()).trim());
                    json.put("address3", String.valueOf(form.etAddress3.getText()).trim());
                    json.put("city", String.valueOf(form.etCity.getText()).trim());
                    json.put("pincode", pincode);
                    int state = form.spinnerState.getSelectedItemPosition();
                    json.put("stateCode", state >= 0 && state < fragment.getStateCodes().size() ? fragment.getStateCodes().get(state) : "");
                    if (form.jointHolderLayout.getVisibility() == View.VISIBLE) {
                        json.put("JH1Name", String.valueOf(form.etJh1Name.getText()));
                        json.put("JH1PANNo", String.valueOf(form.etJh1Pan.getText()));
                        json.put("JH2Name", String.valueOf(form.etJh2Name.getText()));
                        json.put("JH2PANNo", String.valueOf(form.etJh2Pan.getText()));
                    }
                    fragment.getOnboardingActivity().saveDetails(json);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 12: {
                app.forms.PendingOnboardFragment fragment = (app.forms.PendingOnboardFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), lorvabex.broker.mfuOnboarding.MfuOnboardingActivity.class);
                if (fragment.mActivity != null && fragment.mActivity.extras != null) {
                    intent.putExtras(fragment.mActivity.extras);
                }
                intent.putExtra("type", "new");
                fragment.startActivity(intent);
                return;
            }
            case 16: {
                app.forms.FactaBrokerMfuFragment fragment = (app.forms.FactaBrokerMfuFragment) target;
                if (fragment.holderRecords.length() < fragment.getTotalHolders()) {
                    new app.callbacks2.ActionClickListener(14, fragment).onClick(view);
                    if (fragment.holderRecords.length() < fragment.getTotalHolders()) {
                        return;
                    }
                }
                lorvabex.broker.mfuOnboarding.MfuOnboardingActivity activity = fragment.getMfuActivity();
                if (activity == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("stepNo", 5);
                    json.put("canid", activity.canId);
                    json.put("fatcaArray", fragment.holderRecords);
                    if (!activity.isBroker) {
                        json.put("investorUid", session.SessionUtils.getInvestorUid(activity.session));
                        json.put("selectedUser", session.SessionUtils.getSelectedUser(activity.session));
                    }
                    activity.saveDetails(json);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 24:
                ((lanvara.LanvaRaFragment) target).changeFinancialYear("prev");
                return;
            case 5: {
                app.listeners2.BrokerFatcaFragment fragment = (app.listeners2.BrokerFatcaFragment) target;
                if (fragment.getListener() != null) {
                    fragment.getListener().onResult(3, fragment.getArguments());
                }
                return;
            }
            case 13: {
                app.forms.PanKycStep1Fragment fragment = (app.forms.PanKycStep1Fragment) target;
                String dob = app.forms.PanKycStep1Fragment.getBinding(fragment).dobField.getText().toString();
                session.SessionUtils.hideKeyboard(fragment.requireActivity());
                String latest = app.core.DateUtilsKt.getMaxAdultDob(fragment.getDateFormat());
                app.core.DateUtilsKt.showDatePicker(fragment.requireContext(), null, latest, dob.isEmpty() ? latest : dob,
                        fragment.getDateFormat(), null, new app.forms.DateSelectedHandler(fragment));
                return;
            }
            case 17:
                new app.callbacks2.ActionClickListener(15, ((app.broker.personalinfo.IncompleteOnboardingFragment) target).activity).onClick(view);
                return;
            case 25:
                ((app.goal.GoalFormFragment) target).showDatePicker(true);
                return;
            default:
        }
    }
}
