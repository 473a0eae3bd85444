/*
 * Closes the dialog that was clicked and finishes the NomineeAuthBseActivity for any button, since
 * which is not read.
 */
package app.client.callbacks;

import android.content.DialogInterface;

import lorvabex.client.activity.NomineeAuthBseActivity;

public final class NomineeExitDialogListener implements DialogInterface.OnClickListener {

    public final NomineeAuthBseActivity activity;

    public NomineeExitDialogListener(final NomineeAuthBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final NomineeAuthBseActivity activity = this.activity;
        // Both checks throw if activity or dialog is null, before anything is dismissed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        activity.finish();
    }
}
