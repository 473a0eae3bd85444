/*
 * A dialog dismiss listener whose callback does nothing when the dialog closes.
 */
package app.profile;

import android.content.DialogInterface;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class MfuDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
