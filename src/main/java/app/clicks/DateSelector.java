package app.clicks;

import android.widget.TextView;

/**
 * A date field: the picked day is kept as yyyy-MM-dd in selectedDate and shown as dd-MM-yyyy in
 * tvDate (MultiCallback is its picker's listener).
 */
public class DateSelector {
    public String selectedDate = "";
    public TextView tvDate;

    public DateSelector(TextView tvDate) {
        this.tvDate = tvDate;
    }
}
