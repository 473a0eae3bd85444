/*
 * Handles the reset-PIN confirmation dialog. When the pressed button is btDone, it clears the
 * stored user data through AppApplication, restarts at DomainActivity and closes the PIN screen;
 * any other button does nothing.
 */
package security;

import android.content.Intent;
import android.widget.Button;

import app.dialogs.AlertDialogBuilder;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.common.lock.PinLockActivity;

public final class ResetPinDialogListener implements AlertDialogBuilder.TaskCallback {
    public final PinLockActivity pinLockActivity;

    public ResetPinDialogListener(PinLockActivity pinLockActivity) {
        this.pinLockActivity = pinLockActivity;
    }

    @Override
    public final void onButtonClicked(Button button) {
        if (button.getId() == R.id.btDone) {
            ((AppApplication) this.pinLockActivity.getApplication()).clearUserData();
            Intent intent = new Intent(this.pinLockActivity.getApplicationContext(), DomainActivity.class);
            // These flags make DomainActivity the root of a new, cleared task without animation,
            // so Back cannot return to screens opened before the reset.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.pinLockActivity.startActivity(intent);
            this.pinLockActivity.finish();
        }
    }
}
