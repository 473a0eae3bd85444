/*
 * Receives the date picked in a date picker dialog, writes it into a shared Calendar and passes
 * the formatted text to a callback. The display format is used when one was given, and the input
 * format otherwise.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats the selected date into displayFormat if non-null, otherwise inputFormat,
 * then invokes the onDateSelected callback with the result.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Held by reference and changed in place, so whoever passed it in sees the picked date. Hour
     * and other fields keep their earlier values.
     */
    public final Calendar calendar;
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat inputFormat;
    public final Function1 onDateSelected;

    public DateSetListener(Calendar calendar, SimpleDateFormat displayFormat, SimpleDateFormat inputFormat, Function1 onDateSelected) {
        this.calendar = calendar;
        this.displayFormat = displayFormat;
        this.inputFormat = inputFormat;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        DateFormat displayFormat = this.displayFormat;
        DateFormat inputFormat = this.inputFormat;
        Function1 onDateSelected = this.onDateSelected;
        Intrinsics.checkNotNullParameter(inputFormat, "$inputDateFormat");
        Intrinsics.checkNotNullParameter(onDateSelected, "$onDateSelected");
        // DatePicker counts months from zero, the same base Calendar.MONTH uses, so the value is
        // set unchanged: 0 is January.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String formatted;
        // With displayFormat null, the input format's pattern decides the text handed to
        // onDateSelected.
        if (displayFormat == null || (formatted = displayFormat.format(calendar.getTime())) == null) {
            formatted = inputFormat.format(calendar.getTime());
        }
        Intrinsics.checkNotNull(formatted);
        onDateSelected.invoke(formatted);
    }
}
