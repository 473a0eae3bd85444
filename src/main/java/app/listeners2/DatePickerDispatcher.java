/*
 * Formats a date chosen in a DatePickerDialog into a text field on one of three fragments,
 * selected by kind. Kinds 0 and 1 write the date into the host's own calendar before formatting,
 * leaving its other fields, such as time of day, as they were. Any other kind builds a fresh
 * Calendar, so that host keeps no date state.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.broker.personalinfo.NomineeFragment;
import app.broker.personalinfo.PersonalInfoBrokerNseFragment;

/** Date-set listener shared by several fragments; {@code kind} selects which fragment's handling runs. */
public final class DatePickerDispatcher implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0: {
                PersonalInfoFragment host = (PersonalInfoFragment) fragment;
                // The picker's month is zero-based, as Calendar expects, so index 0 prints as
                // "01".
                host.calendar.set(Calendar.YEAR, year);
                host.calendar.set(Calendar.MONTH, month);
                host.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Day-month-year with dashes in the en-IN locale; kind 1 writes the same date year
                // first.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                host.binding.dateField.setText(simpleDateFormat.format(host.calendar.getTime()));
                return;
            }
            case 1: {
                PersonalInfoBrokerNseFragment host = (PersonalInfoBrokerNseFragment) fragment;
                host.calendar.set(Calendar.YEAR, year);
                host.calendar.set(Calendar.MONTH, month);
                host.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Year-month-day in the US locale, so month index 0 becomes "01" in the middle
                // field.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                host.binding.dateField.setText(simpleDateFormat.format(host.calendar.getTime()));
                return;
            }
            default: {
                NomineeFragment host = (NomineeFragment) fragment;
                // A new Calendar starts at the current time, and then only its date fields are
                // replaced.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                host.nomineeDobField.setText(simpleDateFormat.format(calendar.getTime()));
                return;
            }
        }
    }

    /**
     * The fragment comes first here, the reverse of the kind-then-host order used by
     * CheckedChangeDispatcher.
     */
    public DatePickerDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
