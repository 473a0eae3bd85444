/*
 * Receives the date picked in PersonalInfoFragment's date picker, writes it into the fragment's
 * calendar and shows it as text in the date-of-birth field.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.util.Calendar;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalInfoFragment owner;

    public DatePickerListener(PersonalInfoFragment personalInfoFragment) {
        this.owner = personalInfoFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        PersonalInfoFragment personalInfoFragment = this.owner;
        // The picker's month is zero-based like Calendar's, so it is stored as given.
        personalInfoFragment.calendar.set(Calendar.YEAR, year);
        personalInfoFragment.calendar.set(Calendar.MONTH, month);
        personalInfoFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits and the pattern fixed whatever the device locale. For
        // example, year 1990, month 0 and day 5 show as "1990-01-05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        personalInfoFragment.binding.dateOfBirth.setText(simpleDateFormat.format(personalInfoFragment.calendar.getTime()));
    }
}
