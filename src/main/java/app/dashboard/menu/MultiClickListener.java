/*
 * Click listener whose action, and the types its three stored objects are cast to, depend on kind.
 * Kind 0 opens WebViewActivity with the popupURL from a JSON object and then dismisses a dialog.
 * Kind 1 opens a date picker for a nominee's date of birth, seeded from the stored value and
 * bounded by the minor checkbox. Any other kind opens the login screen through
 * DashboardAdapter.LoginTypeViewHolder. Checked exceptions raised inside, such as a date parse
 * failure, are rethrown unchanged.
 */
package app.dashboard.menu;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import lorvabex.activity.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.NomineePopUpBinding;

import org.json.JSONObject;

import app.broker.personalinfo.NomineeFragment;
import app.core.DateUtilsKt;
import app.core.UserSession;
import app.dashboard2.DashboardAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the branch and fixes how owner, data and extra are cast; if the stored objects do
     * not match the kind, onClick throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public MultiClickListener(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Shortcut for the nominee date picker: it always sets kind 1, with data as the nominee JSON
     * and extra as the mode string.
     */
    public MultiClickListener(NomineeFragment owner, String extra, JSONObject data) {
        this.kind = 1;
        this.owner = owner;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The try covers every branch so that a checked exception from SimpleDateFormat.parse can
        // leave onClick, whose signature declares none.
        try {
            if ((this.kind != 0)) {
                if ((this.kind != 1)) {
                    final DashboardAdapter.LoginTypeViewHolder loginTypeViewHolder = (DashboardAdapter.LoginTypeViewHolder) this.owner;
                    final Context context = (Context) this.data;
                    final UserSession userSession = (UserSession) this.extra;
                    Intrinsics.checkNotNullParameter(loginTypeViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(userSession, "$session");
                    DashboardAdapter.LoginTypeViewHolder.openLogin(context, userSession);
                    return;
                }
                final NomineeFragment nomineeFragment = (NomineeFragment) this.owner;
                final String type = (String) this.extra;
                final JSONObject data = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");
                NomineePopUpBinding nomineePopUpBinding = nomineeFragment.popUpBinding;
                // popUpBinding must be set before this click, or an uninitialized-property
                // exception is thrown.
                if (nomineePopUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                final CompoundButton cbIsMinor = nomineePopUpBinding.cbIsMinor;
                Intrinsics.checkNotNullExpressionValue(cbIsMinor, "cbIsMinor");
                // data must not be null in this branch; type is checked before it.
                Intrinsics.checkNotNull(data);
                final String dob = DateUtilsKt.optStringOrEmpty("dob", data);
                final String datePattern = "dd-MM-yyyy";
                final Locale locale = new Locale("en", "in");
                // Dates are read as two-digit day, two-digit month and four-digit year, in the
                // Asia/Calcutta time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                // Defaults to the current moment; the picker is seeded from the stored date only
                // in update mode with a non-empty dob.
                final Calendar calendar = Calendar.getInstance();
                if (Intrinsics.areEqual(type, "update")) {
                    if ((dob.length() > 0 ? 1 : 0) != 0) {
                        // A dob that does not match the pattern makes parse throw ParseException,
                        // which propagates out of onClick through the catch below.
                        Date date = simpleDateFormat.parse(dob);
                        Intrinsics.checkNotNull(date);
                        calendar.setTime(date);
                    }
                }
                // MONTH is zero based.
                DatePickerDialog datePickerDialog = new DatePickerDialog(nomineeFragment.requireHostContext(), nomineeFragment.changeHandler, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Date exactly 18 years back from today
                final Calendar instance = Calendar.getInstance();
                // For a minor, the allowed range runs from the instant 18 years ago up to now; for
                // an adult, the latest allowed date is 18 years ago and there is no lower bound.
                boolean isMinor = cbIsMinor.isChecked();
                instance.add(Calendar.YEAR, -18);
                if (isMinor) {
                    // The minimum is set one second before the 18-year instant, so that boundary
                    // stays selectable.
                    datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis() - 1000);
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                } else {
                    datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                }
                datePickerDialog.show();
                return;
            }
            final ScripErrorHandler scripErrorHandler = (ScripErrorHandler) this.owner;
            final JSONObject jsonObject = (JSONObject) this.data;
            final Dialog dialog = (Dialog) this.extra;
            final Intent intent;
            // primaryContext is used when present; fallbackContext is used only when it is null.
            if (scripErrorHandler.primaryContext != null) {
                intent = new Intent(scripErrorHandler.primaryContext, WebViewActivity.class);
            } else {
                intent = new Intent(scripErrorHandler.fallbackContext, WebViewActivity.class);
            }
            intent.putExtra("title", "Information");
            intent.putExtra("url", jsonObject.optString("popupURL"));
            scripErrorHandler.startActivityWithIntent(intent);
            // The dialog is dismissed only after the activity start call returns.
            dialog.dismiss();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (such as a date parse failure) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
