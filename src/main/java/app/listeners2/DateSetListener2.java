/*
 * Takes the date chosen in a DatePickerDialog and writes it, formatted, into a date field of one
 * of four onboarding fragments, chosen by kind. Three branches store the chosen day in the
 * fragment's own Calendar; the nominee branch builds a fresh one instead. Each branch formats with
 * its own pattern and locale and sets the text of a field in that fragment's binding. The minor
 * date-of-birth branch also applies an 18-year age limit. If the date is too old, it shows a field
 * error instead of filling the field.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import app.broker.personalinfo.PersonalInfoBrokerNseFragment;
import app.core.MintUtils;
import app.databinding.BseFormBinding;
import app.databinding.DateBinding;
import app.databinding.FilterFormBinding;
import app.databinding.NomineeBinding3;
import app.onboarding.MinorDobFragment;
import app.onboarding.NomineeFragment;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the owner: 0 PersonalInfoFragment, 1 PersonalInfoBrokerNseFragment, 2
 * NomineeFragment, any other value MinorDobFragment. owner must be that type or the cast
 * throws ClassCastException.
 */
public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    /**
     * Fixed at construction; picks the branch that onDateSet runs.
     */
    public final int kind;
    /**
     * Held as BaseFragment and cast to the concrete fragment inside each branch.
     */
    public final BaseFragment owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker reports month zero-based, as Calendar.MONTH expects, so it is stored
        // unchanged; 5 March 2001 arrives as (2001, 2, 5).
        switch (this.kind) {
            case 0:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.owner;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // Only year, month and day are set, so the calendar keeps its earlier time of day
                // and other fields.
                personalInfoFragment.getCalendar().set(Calendar.YEAR, year);
                personalInfoFragment.getCalendar().set(Calendar.MONTH, month);
                personalInfoFragment.getCalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Day first with dashes in the en-IN locale: 5 March 2001 becomes "05-03-2001".
                String format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(personalInfoFragment.getCalendar().getTime());
                BseFormBinding bseFormBinding = personalInfoFragment.binding;
                if (bseFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bseFormBinding = null;
                }
                bseFormBinding.dateField.setText(format);
                return;
            case 1:
                PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment = (PersonalInfoBrokerNseFragment) this.owner;
                Intrinsics.checkNotNullParameter(personalInfoBrokerNseFragment, "this$0");
                personalInfoBrokerNseFragment.calendar.set(Calendar.YEAR, year);
                personalInfoBrokerNseFragment.calendar.set(Calendar.MONTH, month);
                personalInfoBrokerNseFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // This fragment gets year-first order: 5 March 2001 becomes "2001-03-05";
                // Locale.US keeps the digits ASCII.
                String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(personalInfoBrokerNseFragment.calendar.getTime());
                DateBinding dateBinding = personalInfoBrokerNseFragment.binding;
                if (dateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dateBinding = null;
                }
                dateBinding.dateField.setText(format2);
                return;
            case 2:
                NomineeFragment onboardingDateFragment = (NomineeFragment) this.owner;
                Intrinsics.checkNotNullParameter(onboardingDateFragment, "this$0");
                // A new Calendar holding the current time of day; this fragment keeps no date
                // beyond the text written into minEditText.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String format3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(instance.getTime());
                FilterFormBinding filterFormBinding = onboardingDateFragment.binding;
                if (filterFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    filterFormBinding = null;
                }
                filterFormBinding.minEditText.setText(format3);
                return;
            default:
                MinorDobFragment minorDobFragment = (MinorDobFragment) this.owner;
                Intrinsics.checkNotNullParameter(minorDobFragment, "this$0");
                minorDobFragment.calendar.set(Calendar.YEAR, year);
                minorDobFragment.calendar.set(Calendar.MONTH, month);
                minorDobFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The cutoff is now minus 18 years. Example: on 10 June 2024 the cutoff is 10 June
                // 2006, so a birth date of 9 June 2006 is rejected and 11 June 2006 is accepted.
                Calendar instance2 = Calendar.getInstance();
                instance2.add(Calendar.YEAR, -18);
                // The fragment's calendar already holds a rejected date here, because it was set
                // above before this check.
                if (instance2.after(minorDobFragment.calendar)) {
                    OnBoardingActivity onBoardingActivity = minorDobFragment.activity;
                    // With no activity, no error is shown and the field is left unchanged.
                    if (onBoardingActivity != null) {
                        NomineeBinding3 nomineeBinding3 = minorDobFragment.binding;
                        if (nomineeBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            nomineeBinding3 = null;
                        }
                        EditText dateofBirth1 = nomineeBinding3.dobLayout.dateofBirth1;
                        Intrinsics.checkNotNullExpressionValue(dateofBirth1, "dateofBirth1");
                        MintUtils.showFieldError(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                        return;
                    }
                    return;
                }
                // Accepted dates are written day first, as "dd-MM-yyyy" in Locale.US.
                String format4 = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(minorDobFragment.calendar.getTime());
                NomineeBinding3 nomineeBinding32 = minorDobFragment.binding;
                if (nomineeBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nomineeBinding32 = null;
                }
                nomineeBinding32.dobLayout.dateofBirth1.setText(format4);
                return;
        }
    }

    /**
     * kind must match the type of baseFragment for the cast in onDateSet to succeed.
     */
    public DateSetListener2(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }
}
