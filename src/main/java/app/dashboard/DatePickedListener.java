package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * The performance report's custom range: the picked day shows as dd-MM-yyyy and is kept as
 * yyyy-MM-dd for the request, as the start or the end date.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final HomeDashboardFragment fragment;
    private final TextView textView;
    private final boolean isStart;

    public DatePickedListener(HomeDashboardFragment fragment, TextView textView, boolean isStart) {
        this.fragment = fragment;
        this.textView = textView;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        textView.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
        String apiDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        if (isStart) {
            fragment.startDate = apiDate;
        } else {
            fragment.endDate = apiDate;
        }
    }
}
