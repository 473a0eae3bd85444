/*
 * Click handler for a reset-PIN control in PinLockActivity: it opens a yes/no confirmation dialog,
 * and ResetPinDialogListener, bound to the same activity, handles the button the user presses.
 */
package security;

import android.view.View;

import app.dialogs.AlertDialogBuilder;

import com.iw.jksecurities.R;

import lorvabex.common.lock.PinLockActivity;

public final class ResetPinClickListener implements View.OnClickListener {
    public final PinLockActivity pinLockActivity;

    public ResetPinClickListener(PinLockActivity pinLockActivity) {
        this.pinLockActivity = pinLockActivity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialogBuilder(new ResetPinDialogListener(pinLockActivity)).showDialog(pinLockActivity, pinLockActivity.getString(R.string.alert_dialog_confirmation_header_txt), pinLockActivity.getString(R.string.dialog_message_reset_pin), pinLockActivity.getString(R.string.alert_dialog_yes_btn_txt), pinLockActivity.getString(R.string.alert_dialog_btn_no_txt), true, true);
    }
}
