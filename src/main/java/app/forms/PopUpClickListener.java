/*
 * Click handler for NomineeFormFragment's pop-up form, with the action chosen by the type given at
 * construction. Type 0 hides the keyboard and opens a date picker for accountEditText, picking its
 * date arguments and callback by the enableSwitch state. Type 1 and every other value only hide
 * the keyboard, for the relation field and the country field respectively. Each branch reads
 * popUpBinding, so that binding must be set before any click arrives.
 */
package app.forms;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.databinding.InvestorFormBinding;

import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.core.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import session.SessionUtils;

public final class PopUpClickListener implements View.OnClickListener {
    public final NomineeFormFragment fragment;
    public final int type;

    public PopUpClickListener(NomineeFormFragment nomineeFormFragment, int type) {
        this.type = type;
        this.fragment = nomineeFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NomineeFormFragment nomineeFragment = this.fragment;
                // A null fragment, which the constructor accepts, fails here at click time.
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                SessionUtils.hideKeyboard(nomineeFragment.requireActivity());
                InvestorFormBinding binding = nomineeFragment.popUpBinding;
                if (binding == null) {
                    // This call throws when popUpBinding was never set, so the null assignment
                    // after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    binding = null;
                }
                // When the switch is checked, the picker gets getAdultBirthDate and today's date
                // as its date arguments, the field's current text, and NomineeDobSelected as the
                // callback.
                if (binding.enableSwitch.isChecked()) {
                    Context context = nomineeFragment.requireContext();
                    String adultBirthDate = DateUtilsKt.getAdultBirthDate(nomineeFragment.dateFormat);
                    String currentDate = DateUtilsKt.getCurrentDate();
                    InvestorFormBinding dobBinding = nomineeFragment.popUpBinding;
                    if (dobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        dobBinding = null;
                    }
                    // String.valueOf turns a null getText() into the text "null" rather than
                    // failing.
                    DateUtilsKt.showDatePicker(context, adultBirthDate, currentDate, String.valueOf(dobBinding.accountEditText.getText()), nomineeFragment.dateFormat, null, new NomineeDobSelected(nomineeFragment));
                    return;
                }
                // When the switch is unchecked, the picker gets no first date argument,
                // getMaxAdultDob as the second, and NomineeDobSelectedAlt as the callback.
                Context context = nomineeFragment.requireContext();
                String maxAdultDob = DateUtilsKt.getMaxAdultDob(nomineeFragment.dateFormat);
                InvestorFormBinding dobBinding = nomineeFragment.popUpBinding;
                if (dobBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    dobBinding = null;
                }
                String enteredDob = String.valueOf(dobBinding.accountEditText.getText());
                String selectedDob = enteredDob;
                // An empty field falls back to getMaxAdultDob(dateFormat), so the picker never
                // receives an empty date string.
                if (enteredDob.length() == 0) {
                    selectedDob = DateUtilsKt.getMaxAdultDob(nomineeFragment.dateFormat);
                }
                DateUtilsKt.showDatePicker(context, null, maxAdultDob, selectedDob, nomineeFragment.dateFormat, null, new NomineeDobSelectedAlt(nomineeFragment));
                return;
            }
            case 1: {
                NomineeFormFragment nomineeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                Context context = nomineeFragment.requireContext();
                InvestorFormBinding binding = nomineeFragment.popUpBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    binding = null;
                }
                AutoCompleteTextView relationView = binding.acNomineeRelation;
                Intrinsics.checkNotNullExpressionValue(relationView, "acNomineeRelation");
                // Here the keyboard is hidden through the relation view with AppUtils, while type
                // 0 uses SessionUtils with the activity.
                AppUtils.hideKeyboard(context, relationView);
                return;
            }
            // Any type other than 0 and 1 lands here, including negative values.
            default: {
                NomineeFormFragment nomineeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                Context context = nomineeFragment.requireContext();
                InvestorFormBinding binding = nomineeFragment.popUpBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    binding = null;
                }
                AutoCompleteTextView countryView = binding.acNomineeCountry;
                Intrinsics.checkNotNullExpressionValue(countryView, "acNomineeCountry");
                AppUtils.hideKeyboard(context, countryView);
                return;
            }
        }
    }
}
