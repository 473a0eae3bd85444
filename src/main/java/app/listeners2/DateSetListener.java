/*
 * A date-picker callback that writes the picked date into a field of a fragment chosen by mode.
 * Mode 0 and the default first store the date in the fragment's own Calendar, so the fragment
 * keeps it. Modes 1 and 2 format the date without keeping it on the fragment. The default branch
 * also rejects a nominee birth date older than 18 years.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.MintUtils;
import app.databinding.BaseCreateQueryBinding;
import app.downloads.DelayedCallback;
import app.meetingnotes.DownloadFragment;
import app.onboarding.NomineeFragment;
import app.onboarding.MinorDobFragment;

/**
 * Mode 0 expects the BSE PAN step (PanKycFragment), 1 DownloadFragment, 2 the onboarding nominee
 * step (NomineeFragment), and anything else
 * MinorDobFragment. A wrong pairing throws ClassCastException when a date is picked.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the branch in onDateSet and the fragment type that this.fragment is cast to.
     */
    public final int mode;
    public final BaseFragment fragment;

    public DateSetListener(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                PanKycFragment dobFragment = (PanKycFragment) this.fragment;
                dobFragment.getDobcalendar().set(Calendar.YEAR, year);
                dobFragment.getDobcalendar().set(Calendar.MONTH, month);
                dobFragment.getDobcalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // DatePicker months are zero-based; year 2001, month 2, day 5 formats as
                // "05-03-2001".
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                dobFragment.binding.etDob.setText(dateFormat.format(dobFragment.getDobcalendar().getTime()));
                return;
            }
            case 1: {
                DownloadFragment downloadFragment = (DownloadFragment) this.fragment;
                // month + 1 turns the zero-based month into a calendar month, so year 2023, month
                // 0, day 7 becomes "07-01-2023"; Locale.ROOT keeps the digits ASCII.
                String date = String.format(Locale.ROOT, "%02d-%02d-%d", dayOfMonth, month + 1, year);
                ((BaseCreateQueryBinding) downloadFragment.getBinding()).dateEditText.setText(date);
                // The DelayedCallback runs on the main thread 100 ms after the text is set.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallback(downloadFragment, 0), 100L);
                return;
            }
            case 2: {
                NomineeFragment filterFragment = (NomineeFragment) this.fragment;
                // The current instance keeps today's time of day, and only the date fields are
                // replaced.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                filterFragment.binding.maxAmountField.setText(dateFormat.format(calendar.getTime()));
                return;
            }
            default: {
                MinorDobFragment minorDobFragment = (MinorDobFragment) this.fragment;
                minorDobFragment.dobCalendar.set(Calendar.YEAR, year);
                minorDobFragment.dobCalendar.set(Calendar.MONTH, month);
                minorDobFragment.dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Calendar adultLimit = Calendar.getInstance();
                // The limit is today moved back 18 years, so a birth date earlier than that limit
                // means the nominee is over 18 and is rejected.
                adultLimit.add(Calendar.YEAR, -18);
                // On rejection the picked date still stays in dobCalendar, and the visible field
                // is not updated.
                if (adultLimit.after(minorDobFragment.dobCalendar)) {
                    OnBoardingActivity activity = minorDobFragment.activity;
                    // Without an attached activity, a rejected date shows no error at all.
                    if (activity != null) {
                        EditText dobText = minorDobFragment.binding.dobField1.dateofBirth1;
                        MintUtils.showFieldError(dobText, "Minor Nominee should not be more than 18yrs of age.", activity);
                    }
                } else {
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    minorDobFragment.binding.dobField.dateofBirth1.setText(dateFormat.format(minorDobFragment.dobCalendar.getTime()));
                }
                return;
            }
        }
    }
}
