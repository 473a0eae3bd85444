/*
 * Handles the date picked in a DatePickerDialog for one of three onboarding fragments, chosen by
 * pickerKind when the listener is built. Each branch casts the stored fragment to the class it
 * expects and writes the year, month and day into that fragment's calendar. It then shows the date
 * in the fragment's binding, using a format that differs per branch. The minor-nominee branch also
 * rejects birth dates older than 18 years before showing anything. A fragment that does not match
 * pickerKind fails the cast with ClassCastException.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.MintUtils;
import databinding.AccountFormBinding;
import app.databinding.FragmentBinding;
import app.databinding.NomineeBinding3;
import app.onboarding.MinorDobFragment;
import app.onboarding.PersonalInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Its calendar and binding get the picked date; its class must be the one pickerKind selects.
     */
    public final BaseFragment fragment;
    // 0: PAN/KYC fragment, 1: personal info fragment, otherwise the minor nominee fragment
    public final int pickerKind;

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.pickerKind) {
            case 0:
                PanKycFragment fragment = (PanKycFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picker's month is zero-based like Calendar's, so it is passed in unchanged.
                fragment.getMinDobCalendar().set(Calendar.YEAR, year);
                fragment.getMinDobCalendar().set(Calendar.MONTH, month);
                fragment.getMinDobCalendar().set(Calendar.DAY_OF_MONTH, day);
                // Day first, with an Indian English locale: 5 March 2001 shows as "05-03-2001".
                DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                FragmentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    fragmentBinding.dobField.setText(format.format(fragment.getMinDobCalendar().getTime()));
                    return;
                } else {
                    // This Kotlin helper always throws, so the following throw null is never
                    // reached; it only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                PersonalInfoFragment fragment2 = (PersonalInfoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getCalendar().set(Calendar.YEAR, year);
                fragment2.getCalendar().set(Calendar.MONTH, month);
                fragment2.getCalendar().set(Calendar.DAY_OF_MONTH, day);
                // Year first, with the US locale: 5 March 2001 shows as "2001-03-05", unlike the
                // day-first format of the other two branches.
                DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                AccountFormBinding accountFormBinding = fragment2.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.dateField.setText(format2.format(fragment2.getCalendar().getTime()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                MinorDobFragment fragment3 = (MinorDobFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The calendar is written before the age check, so it keeps the picked date even
                // when the check below rejects it.
                fragment3.minorDobCalendar.set(Calendar.YEAR, year);
                fragment3.minorDobCalendar.set(Calendar.MONTH, month);
                fragment3.minorDobCalendar.set(Calendar.DAY_OF_MONTH, day);
                // Computes the oldest allowed birth date. If today is 10 June 2024, the limit is
                // 10 June 2006; a pick of 1 January 2006 lies before it, so after() is true and
                // the alert is shown.
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.YEAR, -18);
                // a birth date more than 18 years back is rejected for a minor nominee
                if (instance.after(fragment3.minorDobCalendar)) {
                    // Without an onboarding activity the branch returns silently: no snackbar is
                    // shown and the field is left unchanged.
                    OnBoardingActivity onBoardingActivity = fragment3.onBoardingActivity;
                    if (onBoardingActivity != null) {
                        NomineeBinding3 nomineeBinding = fragment3.binding;
                        if (nomineeBinding != null) {
                            EditText editText = nomineeBinding.dobAlertInclude.dobField;
                            Intrinsics.checkNotNullExpressionValue(editText, "dateofBirth1");
                            MintUtils.showShortErrorSnackbar(editText, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // Reached only when the date passes the age check. It is written day-first with
                // the US locale, to the dobInclude field rather than the alert field used above.
                DateFormat format3 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                NomineeBinding3 nomineeBinding2 = fragment3.binding;
                if (nomineeBinding2 != null) {
                    nomineeBinding2.dobInclude.dobField.setText(format3.format(fragment3.minorDobCalendar.getTime()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * pickerKind is stored as given; any value other than 0 or 1 selects the minor nominee branch.
     */
    public DatePickerListener(BaseFragment baseFragment, int pickerKind) {
        this.pickerKind = pickerKind;
        this.fragment = baseFragment;
    }
}
