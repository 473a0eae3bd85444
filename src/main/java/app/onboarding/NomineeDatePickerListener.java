/*
 * Handles two kinds of click on the nominee screen, chosen by mode. Mode 0 switches the screen to
 * the third nominee slot and records this in nomineeCount and slot3Shown. Every other mode opens a
 * date picker that starts at the screen's calendar date and reports to the screen's
 * datePickerListener. The listener only reads and writes fields on the MinorDobFragment it was
 * built with.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.databinding.NomineeBinding3;

import app.listeners2.DatePickerListener;

public final class NomineeDatePickerListener implements View.OnClickListener {
    public final MinorDobFragment screen;
    /**
     * 0 shows the third slot, and any other value opens the date picker.
     */
    public final int mode;
    public NomineeDatePickerListener(MinorDobFragment screen, int mode) {
        this.mode = mode; this.screen = screen;
    }

    @Override public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MinorDobFragment screen = this.screen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // nomineeCount 2 marks the third slot, after the 0 and 1 used for the first two
                // slots; while the count is above 1, NomineeSlotListener refuses to delete slot
                // one.
                screen.nomineeCount = 2;
                NomineeBinding3 nomineeBinding3 = screen.binding;
                // The binding is read again before each use, and a binding that has not been set
                // throws instead of giving null.
                if (nomineeBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only slot three's container and the footer remain visible.
                nomineeBinding3.nominee1.container.setVisibility(View.GONE);
                NomineeBinding3 nomineeBinding32 = screen.binding;
                if (nomineeBinding32 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding32.nominee2.container.setVisibility(View.GONE);
                NomineeBinding3 nomineeBinding33 = screen.binding;
                if (nomineeBinding33 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding33.nominee3.container.setVisibility(View.VISIBLE);
                NomineeBinding3 nomineeBinding34 = screen.binding;
                if (nomineeBinding34 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nomineeBinding34.footer.setVisibility(View.VISIBLE);
                screen.slot3Shown = true;
                return;
            }
            default: {
                MinorDobFragment screen = this.screen;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
                // Without an attached activity there is no context for the dialog, so the click
                // does nothing.
                if (screen.activity != null) {
                    OnBoardingActivity activity = screen.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    // The picked date goes to datePickerListener, which is not the listener the
                    // other nominee listeners pass to their pickers.
                    DatePickerListener activity2 = screen.datePickerListener;
                    // MONTH is zero-based, the form DatePickerDialog expects.
                    int year = screen.calendar.get(Calendar.YEAR);
                    int month = screen.calendar.get(Calendar.MONTH);
                    int day = screen.calendar.get(Calendar.DAY_OF_MONTH);
                    new DatePickerDialog(activity, activity2, year, month, day).show();
                    return;
                }
                return;
            }
        }
    }
}
