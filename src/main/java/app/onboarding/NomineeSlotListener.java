/*
 * Handles three kinds of click on the nominee screen, chosen by mode: mode 0 switches to the
 * second nominee slot, mode 1 opens a date picker seeded from the screen's calendar, and any other
 * mode deletes the first nominee. Deletion goes ahead only while nomineeCount is 0 or 1. It then
 * clears every field of slot one, sets its share back to 100, and resets nomineeCount and
 * slot1Shown. All state lives on the MinorDobFragment passed in; the listener keeps only that
 * reference and its mode.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.LinearLayout;
import java.util.Calendar;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.databinding.NomineeBinding3;

import app.core.MintUtils;

import app.listeners2.DateSetListener;

public final class NomineeSlotListener implements View.OnClickListener {
    public final MinorDobFragment screen;
    /**
     * 0 opens slot two, 1 opens the date picker, and any other value deletes slot one.
     */
    public final int mode;

    public NomineeSlotListener(MinorDobFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0: {
            MinorDobFragment screen = this.screen;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
            // nomineeCount 1 marks the second slot as the one in use, between 0 for the first slot
            // and 2 for the third.
            screen.nomineeCount = 1;
            NomineeBinding3 nomineeBinding3 = screen.binding;
            // Each use reads screen.binding again and throws if the binding has not been set.
            if (nomineeBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the second slot's container and the footer stay visible.
            nomineeBinding3.nominee1.container.setVisibility(View.GONE);
            NomineeBinding3 nomineeBinding32 = screen.binding;
            if (nomineeBinding32 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding32.nominee2.container.setVisibility(View.VISIBLE);
            NomineeBinding3 nomineeBinding33 = screen.binding;
            if (nomineeBinding33 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding33.nominee3.container.setVisibility(View.GONE);
            NomineeBinding3 nomineeBinding34 = screen.binding;
            if (nomineeBinding34 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding34.footer.setVisibility(View.VISIBLE);
            screen.slot2Shown = true;
            return;
        }
        case 1: {
            MinorDobFragment screen = this.screen;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
            // With no activity there is no context for the dialog, so the click is ignored.
            if (screen.activity != null) {
                OnBoardingActivity activity = screen.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                // The picked date goes to the screen's dateSetListener.
                DateSetListener activity2 = screen.dateSetListener;
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so
                // March is passed as 2.
                int year = screen.calendar.get(Calendar.YEAR);
                int month = screen.calendar.get(Calendar.MONTH);
                int day = screen.calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(activity, activity2, year, month, day).show();
                return;
            }
            return;
        }
        default: {
            MinorDobFragment screen = this.screen;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
            // A count of 2 or more means the third slot is in use, so deletion is refused with a
            // snackbar; a count of 0 or 1 goes on to clear slot one.
            if (screen.nomineeCount > 1) {
                OnBoardingActivity activity = screen.activity;
                // The snackbar needs the activity, so without one the refusal is silent.
                if (activity != null) {
                    NomineeBinding3 nomineeBinding5 = screen.binding;
                    if (nomineeBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout displayView = nomineeBinding5.row1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayView, "row1");
                    MintUtils.showShortErrorSnackbar(displayView, "You need to delete other nominees first", activity);
                    return;
                }
                return;
            }
            NomineeBinding3 nomineeBinding6 = screen.binding;
            if (nomineeBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // extraRow is hidden first, and then each field of slot one is reset in turn.
            nomineeBinding6.extraRow.setVisibility(View.GONE);
            NomineeBinding3 nomineeBinding7 = screen.binding;
            if (nomineeBinding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding7.nominee1.name.setText("");
            NomineeBinding3 nomineeBinding8 = screen.binding;
            if (nomineeBinding8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding8.nominee1.relation.setText("");
            NomineeBinding3 nomineeBinding9 = screen.binding;
            if (nomineeBinding9 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The share is set back to "100" instead of being cleared, so the field stays numeric
            // for Integer.valueOf in the save listener's total check.
            nomineeBinding9.nominee1.percent.setText("100");
            NomineeBinding3 nomineeBinding10 = screen.binding;
            if (nomineeBinding10 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding10.nominee1.dob.setText("");
            NomineeBinding3 nomineeBinding11 = screen.binding;
            if (nomineeBinding11 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding11.nominee1.minorCheck.setChecked(false);
            NomineeBinding3 nomineeBinding12 = screen.binding;
            if (nomineeBinding12 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nomineeBinding12.nominee1.guardianName.setText("");
            // Resetting nomineeCount to 0 and slot1Shown to false undoes the flag that
            // NomineeClickListener2 mode 0 set when it opened slot one.
            screen.nomineeCount = 0;
            screen.slot1Shown = false;
            return;
        }
        }
    }
}
