/*
 * Serves StpFragment2 as the end-date picker callback and as a Volley error listener. The date
 * callback pads the picked day, stores the year-month-day form on the fragment and shows the
 * day-month-year form in endDateText. The error callback works only while the fragment is
 * attached: it closes the progress dialog and hands the error, with the fragment's session and
 * activity, to MintUtils.handleVolleyError. Variant 1 and all other values do the same.
 */
package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.databinding.FragAdditionalStpBinding;
import app.util.IntInputParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener, Response.ErrorListener {
    public final int variant;
    public final StpFragment2 owner;

    public DatePickerListener(final StpFragment2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, final int monthOfYear, final int dayOfMonth) {
        StpFragment2 stpFragment2 = this.owner;
        Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
        NumberFormat format = new DecimalFormat("00");
        // monthOfYear is zero-based, so one is added, and "00" pads to two digits: monthOfYear 8
        // and dayOfMonth 3 become "09" and "03".
        String endDate = format.format(monthOfYear + 1);
        String day = format.format(dayOfMonth);
        // The stored form puts the year first, while the displayed form built next puts the day
        // first. Both use the same padded parts.
        stpFragment2.endDay = stpFragment2.startDateRaw = IntInputParser.concat(year, "-", endDate, "-", day);
        String displayDate = androidx.activity.TextRoutines.concat(day, "-", endDate, "-", year);
        // binding must be set before the picker fires; otherwise an uninitialized-property
        // exception is thrown and the text is not set.
        FragAdditionalStpBinding binding = stpFragment2.binding;
        if (binding != null) {
            binding.endDateText.setText(displayDate);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (variant) {
            case 1: {
                StpFragment2 stpFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                // When the fragment is detached nothing happens, not even the dialog dismissal, so
                // the progress dialog stays open.
                if (stpFragment2.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = stpFragment2.session;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment2.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                return;
            }
            default: {
                StpFragment2 stpFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                if (stpFragment2.isAdded()) {
                    ProgressDialogHelper.dismissProgress();
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = stpFragment2.session;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = stpFragment2.activity;
                    Intrinsics.checkNotNull(activity);
                    MintUtils.handleVolleyError(error, userSession, activity, "");
                }
                return;
            }
        }
    }
}
