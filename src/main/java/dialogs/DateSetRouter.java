package dialogs;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Locale;

import app.clicks.ScheduleDateFragment;

/**
 * Date picks of the schedule screens, by kind. Kind 5 (ScheduleDateFragment): the picked day
 * becomes the schedule date, shown as dd-MM-yyyy.
 */
public final class DateSetRouter implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (kind == 5) {
            ((ScheduleDateFragment) target).setScheduleDate(
                    String.format(Locale.ROOT, "%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year));
        }
    }
}
