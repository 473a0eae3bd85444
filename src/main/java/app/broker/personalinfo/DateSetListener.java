/*
 * Writes a date picked in a dialog into a shared Calendar and shows it in one of two fields of the
 * PAN/KYC fragment. The text is formatted with the fragment's date format and goes to etMinorDob
 * when isStartDate is true, otherwise to etDob.
 */
package app.broker.personalinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.databinding.DashboardBinding4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    /**
     * True routes the formatted date to etMinorDob, and false routes it to etDob.
     */
    public final boolean isStartDate;
    public final PanKycFragment fragment;

    public DateSetListener(Calendar calendar, boolean isStartDate, PanKycFragment panKycFragment) {
        this.calendar = calendar;
        this.isStartDate = isStartDate;
        this.fragment = panKycFragment;
    }

    /**
     * DatePicker months are 0-based like Calendar.MONTH, so month is stored unchanged. The
     * Calendar is changed in place rather than replaced.
     */
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        boolean startDate = this.isStartDate;
        PanKycFragment panKycFragment = this.fragment;
        int defaultState = PanKycFragment.Companion.getDefaultState();
        Intrinsics.checkNotNullParameter(calendar, "$calendar");
        Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
        // Only year, month and day are set, so hour, minute and the other fields keep their
        // earlier values, which appear in the text if the formatter's pattern includes them.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (startDate) {
            // binding must be initialised before the dialog fires. Otherwise
            // UninitializedPropertyAccessException is thrown and no text is set, although the
            // Calendar has already been updated by then.
            DashboardBinding4 dashboardBinding = panKycFragment.binding;
            if (dashboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBinding.etMinorDob.setText(panKycFragment.getDateFormat().format(calendar.getTime()));
            return;
        }
        DashboardBinding4 dashboardBinding2 = panKycFragment.binding;
        if (dashboardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dashboardBinding2.etDob.setText(panKycFragment.getDateFormat().format(calendar.getTime()));
    }
}
