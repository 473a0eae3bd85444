/*
 * Reacts to a new SIP frequency choice in SipPurchaseFragment. It first wipes the chosen start,
 * end and weekly dates, resets the date, error and amount fields, and hides the footer and step-up
 * sections. It then reads the frequency label and loads that frequency's allowed dates from the
 * "sip" object of the fragment's transactionJson into availableDates. "Specific Dates" also builds
 * a checkbox list of its dates in the footer, and "Monthly" can reopen the step-up section. All
 * state lives on the fragment, which this listener only writes to.
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

import com.iw.jksecurities.R;

import app.adapter.CheckBoxSpinnerAdapter;
import app.core.MintUtils;
import app.core.AppUtils;
import app.core.RequestState;
import app.databinding.AccountFormBinding;
import app.dialog.CallbackDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class FrequencySelectionListener2 implements AdapterView.OnItemSelectedListener {

    /**
     * Fragment whose fields and binding every step below reads and writes.
     */
    public final SipPurchaseFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SipPurchaseFragment sipPurchaseFragment = this.fragment;
        // An earlier date choice is stale once the frequency changes, so both ends are cleared
        // before the new date list loads.
        sipPurchaseFragment.sipStartDate = "";
        sipPurchaseFragment.sipEndDate = "";
        AccountFormBinding accountFormBinding = sipPurchaseFragment.binding;
        // binding is a late-initialised property; if the listener fires before the fragment sets
        // it, each of these checks throws UninitializedPropertyAccessException instead of touching
        // a view.
        if (accountFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding.dateText.setText("");
        SipPurchaseFragment sipPurchaseFragment2 = this.fragment;
        AccountFormBinding accountFormBinding2 = sipPurchaseFragment2.binding;
        if (accountFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The date field is emptied and given the date-of-birth hint string as placeholder; the
        // error field below gets the same empty text and hint.
        accountFormBinding2.dateText.setHint(sipPurchaseFragment2.getString(R.string.personal_details_dob_hint_txt));
        AccountFormBinding accountFormBinding3 = this.fragment.binding;
        if (accountFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding3.errorText.setText("");
        SipPurchaseFragment sipPurchaseFragment3 = this.fragment;
        AccountFormBinding accountFormBinding4 = sipPurchaseFragment3.binding;
        if (accountFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding4.errorText.setHint(sipPurchaseFragment3.getString(R.string.personal_details_dob_hint_txt));
        SipPurchaseFragment sipPurchaseFragment4 = this.fragment;
        AccountFormBinding accountFormBinding5 = sipPurchaseFragment4.binding;
        if (accountFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label comes from occupationSpinner's current selection, not from the position
        // argument, and every branch below matches on this text.
        sipPurchaseFragment4.sipFrequency = accountFormBinding5.occupationSpinner.getSelectedItem().toString();
        JSONObject sipJson = this.fragment.transactionJson.optJSONObject("sip");
        // A transactionJson with no "sip" object throws a NullPointerException here, after the
        // resets above have already been applied.
        Intrinsics.checkNotNull(sipJson);
        SipPurchaseFragment sipPurchaseFragment5 = this.fragment;
        // Weekly dates are cleared as well, the amount field goes back to the "select" label, and
        // both optional sections are hidden; only the branches below can show them again.
        sipPurchaseFragment5.weeklyDates = "";
        AccountFormBinding accountFormBinding6 = sipPurchaseFragment5.binding;
        if (accountFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding6.amountText.setText(sipPurchaseFragment5.getResources().getString(R.string.select));
        AccountFormBinding accountFormBinding7 = this.fragment.binding;
        if (accountFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding7.footerLayout.setVisibility(View.GONE);
        AccountFormBinding accountFormBinding8 = this.fragment.binding;
        if (accountFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        accountFormBinding8.sectionOther.setVisibility(View.GONE);
        // Labels match ignoring case, so "monthly" takes the Monthly branch, and the first match
        // wins. The keys read are: Daily D, Business Day BZ, Once a Week OW, Specific Dates WD,
        // Monthly OM, Quarterly Q, Half-yearly H, Yearly Y, Twice a Week TW. A label matching none
        // leaves availableDates as it was.
        if (StringsKt.equals(this.fragment.sipFrequency, "Daily", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("D"));
            return;
        }
        if (StringsKt.equals(this.fragment.sipFrequency, "Business Day", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("BZ"));
            return;
        }
        if (StringsKt.equals(this.fragment.sipFrequency, "Once a Week", true)) {
            // Once a Week alone goes through MintUtils.mapTwoDigitCodes instead of
            // AppUtils.toList.
            this.fragment.availableDates = MintUtils.mapTwoDigitCodes(sipJson.optJSONArray("OW"));
            return;
        }
        // "Specific Dates" loads "WD" and shows the footer with a checkbox list of those dates.
        if (StringsKt.equals(this.fragment.sipFrequency, "Specific Dates", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("WD"));
            AccountFormBinding accountFormBinding9 = this.fragment.binding;
            if (accountFormBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountFormBinding9.footerLayout.setVisibility(View.VISIBLE);
            SipPurchaseFragment sipPurchaseFragment6 = this.fragment;
            sipPurchaseFragment6.getClass();
            try {
                // Builds one RequestState per available date, in list order, each starting with
                // enabled set to false.
                ArrayList arrayList = new ArrayList();
                int size = sipPurchaseFragment6.availableDates.size();
                for (int index = 0; index < size; index++) {
                    RequestState schemeInfo = new RequestState();
                    schemeInfo.value = sipPurchaseFragment6.availableDates.get(index);
                    schemeInfo.enabled = false;
                    arrayList.add(schemeInfo);
                }
                // The adapter is kept in the fragment's myAdapter field and shown through
                // cityInput; its callback is a CallbackDispatcher built from 7 and the fragment.
                CheckBoxSpinnerAdapter checkBoxSpinnerAdapter = new CheckBoxSpinnerAdapter(sipPurchaseFragment6.requireContext(), arrayList, new CallbackDispatcher(7, sipPurchaseFragment6));
                sipPurchaseFragment6.myAdapter = checkBoxSpinnerAdapter;
                AccountFormBinding accountFormBinding10 = sipPurchaseFragment6.binding;
                if (accountFormBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                accountFormBinding10.cityInput.setAdapter(checkBoxSpinnerAdapter);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if (StringsKt.equals(this.fragment.sipFrequency, "Monthly", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("OM"));
            // The step-up section reopens only when allowStepUpSip is exactly "Y". The test is
            // case-sensitive, so "y", "null" or any other value returns with the section still
            // hidden.
            if (Intrinsics.areEqual(this.fragment.allowStepUpSip, "null") || !Intrinsics.areEqual(this.fragment.allowStepUpSip, "Y")) {
                return;
            }
            AccountFormBinding accountFormBinding11 = this.fragment.binding;
            if (accountFormBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            accountFormBinding11.sectionOther.setVisibility(View.VISIBLE);
            AccountFormBinding accountFormBinding12 = this.fragment.binding;
            if (accountFormBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When the section does reopen, its checkbox is unticked and passwordInput emptied, so
            // no step-up input from an earlier choice carries over.
            accountFormBinding12.checkBoxTerms.setChecked(false);
            AccountFormBinding accountFormBinding13 = this.fragment.binding;
            if (accountFormBinding13 != null) {
                accountFormBinding13.passwordInput.setText("");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (StringsKt.equals(this.fragment.sipFrequency, "Quarterly", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("Q"));
            return;
        }
        // The last three branches reach the end of the method instead of returning; nothing
        // follows, so the effect is the same.
        if (StringsKt.equals(this.fragment.sipFrequency, "Half-yearly", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("H"));
        } else if (StringsKt.equals(this.fragment.sipFrequency, "Yearly", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("Y"));
        } else if (StringsKt.equals(this.fragment.sipFrequency, "Twice a Week", true)) {
            this.fragment.availableDates = AppUtils.toList(sipJson.optJSONArray("TW"));
        }
    }

    /**
     * Clearing the selection changes nothing on the fragment.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public FrequencySelectionListener2(SipPurchaseFragment sipPurchaseFragment) {
        this.fragment = sipPurchaseFragment;
    }
}
