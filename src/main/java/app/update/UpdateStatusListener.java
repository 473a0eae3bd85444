package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import lorvabex.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final Activity activity;
    public final ForceUpdateManager owner;

    public UpdateStatusListener(Activity activity, ForceUpdateManager forceUpdateManager) {
        this.activity = activity;
        this.owner = forceUpdateManager;
    }

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState state) {
        Activity activity = this.activity;
        ForceUpdateManager forceUpdateManager = this.owner;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(forceUpdateManager, "this$0");
        // State 4 opens SplashActivity. State 5 shows a toast and re-shows the saved dialog. State
        // 6 shows the force dialog only when "isforce" is true. Other values do nothing.
        int c = state.installStatus();
        if (c != 4) {
            if (c != 5) {
                // "isforce" defaults to false, so with no stored value, state 6 does nothing.
                if (c == 6 && forceUpdateManager.session.prefs.getBoolean("isforce", false)) {
                    forceUpdateManager.showForceUpdateDialog((ComponentActivity) activity);
                    return;
                }
                return;
            }
            Toast.makeText(activity, "Please update from PlayStore", Toast.LENGTH_SHORT).show();
            // The dialog is null until showForceUpdateDialog has run. In that case only the toast
            // appears.
            Dialog updateDialog = forceUpdateManager.dialog;
            if (updateDialog != null) {
                updateDialog.show();
                return;
            }
            return;
        }
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }
}
