/*
 * Click handler shared by two nominee-form views: mode chooses between hiding the keyboard from
 * the relation field and opening a birth-date picker whose allowed range depends on the agree
 * checkbox.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.core.AppUtils;
import app.databinding.FilterFormBinding;
import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * Zero opens the date picker; any other value hides the keyboard.
     */
    public final int mode;
    public final NomineeFragment owner;

    public DatePickerClickListener(NomineeFragment nomineeFragment, int mode) {
        this.mode = mode;
        this.owner = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kotlin's throwUninitializedPropertyAccessException always throws, so each throw null
        // after it is never reached; a binding that is not yet set ends in that exception.
        if (this.mode != 0) {
            NomineeFragment nomineeFragment = this.owner;
            Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
            Context safeContext = nomineeFragment.requireContext();
            FilterFormBinding filterFormBinding = nomineeFragment.binding;
            if (filterFormBinding != null) {
                AutoCompleteTextView autoCompleteTextView = filterFormBinding.acNomineeRelation;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acNomineeRelation");
                AppUtils.hideKeyboard(safeContext, autoCompleteTextView);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NomineeFragment nomineeFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
        // The picker opens on today's date. The instance is shifted only after the dialog is
        // built, so the opening date stays today.
        Calendar instance = Calendar.getInstance();
        OnBoardingActivity onBoardingActivity = nomineeFragment2.fragmentChangeListener;
        Intrinsics.checkNotNull(onBoardingActivity);
        DatePickerDialog datePickerDialog = new DatePickerDialog(onBoardingActivity, nomineeFragment2.getDateSetListener2(), instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        FilterFormBinding filterFormBinding2 = nomineeFragment2.binding;
        if (filterFormBinding2 != null) {
            boolean isChecked = filterFormBinding2.agreeCheckBox.isChecked();
            // After this shift the instance marks the moment exactly 18 years before now, which is
            // the boundary for both ranges.
            instance.add(Calendar.YEAR, -18);
            // Checked: only dates from about 18 years ago up to now can be picked. Unchecked: only
            // dates on or before that boundary, so a picked birth date is at least 18 years back.
            if (isChecked) {
                // Taking 1000 ms off puts the boundary instant itself inside the allowed range.
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis() - 1000);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            } else {
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
            }
            datePickerDialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
