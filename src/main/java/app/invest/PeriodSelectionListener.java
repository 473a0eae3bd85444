/*
 * Reacts to a new choice in the SWP frequency spinner by clearing the host's date selection and
 * loading the allowed dates for that frequency. It resets startDate, endDate and weeklyDates along
 * with their on-screen fields, then reads the chosen frequency text. It picks one array from the
 * swp object of the host's tranObject and stores it in weekDates. Only Specific Dates shows the
 * extra dates layout and fills its multi-select spinner. Every view step re-reads host.binding and
 * throws UninitializedPropertyAccessException naming binding when it is null.
 */
package app.invest;

import app.adapter.CheckBoxSpinnerAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.iw.jksecurities.R;

import app.core.AppUtils;
import app.core.RequestState;

import app.databinding.BalanceBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PeriodSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose fields this listener rewrites; swpFragment2 below is this same object, so
     * a write through either name is seen by both.
     */
    public final SwpFragment2 host;

    public PeriodSelectionListener(SwpFragment2 swpFragment2) {
        this.host = swpFragment2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SwpFragment2 swpFragment2 = this.host;
        // Cleared before the first binding check, so these two are reset even when the binding is
        // missing and the method throws.
        swpFragment2.startDate = "";
        swpFragment2.endDate = "";
        // Each later step re-reads binding instead of reusing this one. A null at any step stops
        // the reset there and leaves the fields after it unchanged.
        BalanceBinding balanceBinding = swpFragment2.binding;
        if (balanceBinding != null) {
            balanceBinding.tvStartDate.setText("");
            SwpFragment2 swpFragment22 = this.host;
            BalanceBinding balanceBinding2 = swpFragment22.binding;
            if (balanceBinding2 != null) {
                // Both date fields get the same hint string once their text is cleared.
                balanceBinding2.tvStartDate.setHint(swpFragment22.getString(R.string.personal_details_dob_hint_txt));
                BalanceBinding balanceBinding3 = this.host.binding;
                if (balanceBinding3 != null) {
                    balanceBinding3.tvEndDate.setText("");
                    SwpFragment2 swpFragment23 = this.host;
                    BalanceBinding balanceBinding4 = swpFragment23.binding;
                    if (balanceBinding4 != null) {
                        balanceBinding4.tvEndDate.setHint(swpFragment23.getString(R.string.personal_details_dob_hint_txt));
                        SwpFragment2 swpFragment24 = this.host;
                        BalanceBinding balanceBinding5 = swpFragment24.binding;
                        if (balanceBinding5 != null) {
                            // The frequency comes from the spinner's current selection, not from
                            // the position argument. A null from getSelectedItem() would throw
                            // here.
                            swpFragment24.frequency = balanceBinding5.spinnerFrequency.getSelectedItem().toString();
                            // tranObject must hold an swp object. Without one, checkNotNull fails
                            // after the dates and frequency have already been reset.
                            JSONObject optJSONObject = this.host.tranObject.optJSONObject("swp");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(optJSONObject);
                            // The weekly-date choice is also discarded, and its label goes back to
                            // the select text.
                            this.host.weeklyDates = "";
                            BalanceBinding balanceBinding6 = this.host.binding;
                            if (balanceBinding6 != null) {
                                balanceBinding6.tvWeeklyDates.setText(swpFragment2.getResources().getString(R.string.select));
                                BalanceBinding balanceBinding7 = this.host.binding;
                                if (balanceBinding7 != null) {
                                    // Hidden for every frequency first; only the Specific Dates
                                    // branch shows it again.
                                    balanceBinding7.layoutSpecificDates.setVisibility(View.GONE);
                                    // Frequencies are matched ignoring case, so daily or DAILY
                                    // both equal Daily and load the D array. The first match wins.
                                    if (kotlin.text.StringsKt.equals(this.host.frequency, "Daily", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("D"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Business Day", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("BZ"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Once a Week", true)) {
                                        this.host.weekDates = AppUtils.toWeekDayList(optJSONObject.optJSONArray("OW"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Specific Dates", true)) {
                                        // The array is stored before the layout is shown, so the
                                        // loop below reads the list just loaded.
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("WD"));
                                        BalanceBinding balanceBinding8 = this.host.binding;
                                        if (balanceBinding8 != null) {
                                            balanceBinding8.layoutSpecificDates.setVisibility(View.VISIBLE);
                                            try {
                                                // every date starts unchecked in the multi-select spinner
                                                ArrayList arrayList = new ArrayList();
                                                // One RequestState is made per date with enabled
                                                // false, so four dates give four unchecked entries
                                                // in the same order.
                                                int size = swpFragment2.weekDates.size();
                                                for (int index = 0; index < size; index++) {
                                                    RequestState requestState = new RequestState();
                                                    requestState.value = swpFragment2.weekDates.get(index);
                                                    requestState.enabled = false;
                                                    arrayList.add(requestState);
                                                }
                                                // myAdapter is stored on the host before it is
                                                // attached, and a new InvestmentTypeResponseHandler
                                                // built with the host is handed to the adapter.
                                                swpFragment2.myAdapter = new CheckBoxSpinnerAdapter(swpFragment2.requireContext(), arrayList, new InvestmentTypeResponseHandler(swpFragment2));
                                                BalanceBinding balanceBinding9 = swpFragment2.binding;
                                                if (balanceBinding9 != null) {
                                                    balanceBinding9.spinnerDates.setAdapter(swpFragment2.myAdapter);
                                                    return;
                                                } else {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } catch (Exception e) {
                                                // An exception while building or attaching the
                                                // adapter ends the method quietly; weekDates keeps
                                                // the list just loaded.
                                                return;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Monthly", true)) {
                                        // Monthly, Quarterly, Half-yearly, Yearly and Twice a Week
                                        // each load their own key (OM, Q, H, Y, TW) through toList
                                        // and return.
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("OM"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Quarterly", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("Q"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Half-yearly", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("H"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Yearly", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("Y"));
                                        return;
                                    } else if (kotlin.text.StringsKt.equals(this.host.frequency, "Twice a Week", true)) {
                                        this.host.weekDates = AppUtils.toList(optJSONObject.optJSONArray("TW"));
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * No action; the fields keep whatever the last selection set.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
