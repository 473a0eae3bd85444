/*
 * A date-picker callback for two birth-date fields, chosen by mode. Mode 0 formats the picked date
 * into the nominee fragment's etNomineeDob without storing it. Any other mode stores the date in
 * PanKycFragment's calendar and then shows it in etDateOfBirth. Both use the dd-MM-yyyy pattern.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.onboarding.PanKycFragment;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final BaseFragment fragment;

    /**
     * Mode 0 needs a NomineeFragment and any other mode a PanKycFragment; a mismatch throws
     * ClassCastException when a date is picked.
     */
    public DobDateSetListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                // A fresh Calendar, so the nominee date is not kept on the fragment.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                TextView etNomineeDob = nomineeFragment.etNomineeDob;
                etNomineeDob.setText(dateFormat.format(calendar.getTime()));
                return;
            }
            default: {
                PanKycFragment panKycFragment = (PanKycFragment) this.fragment;
                // Setting year, month and day on the fragment's calendar keeps the picked date
                // there after the dialog closes.
                panKycFragment.getCalendar().set(Calendar.YEAR, year);
                panKycFragment.getCalendar().set(Calendar.MONTH, month);
                panKycFragment.getCalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                panKycFragment.binding.etDateOfBirth.setText(dateFormat.format(panKycFragment.getCalendar().getTime()));
                return;
            }
        }
    }
}
