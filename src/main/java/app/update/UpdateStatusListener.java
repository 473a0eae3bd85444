/*
 * Receives install state changes after ForceUpdateManager.checkForUpdate registers it. It routes
 * them back to the owning ForceUpdateManager and the stored activity, reusing the owner's dialog
 * and session preferences.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.install.model.InstallStatus;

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
        // INSTALLED opens SplashActivity. FAILED shows a toast and re-shows the saved dialog.
        // CANCELED shows the force dialog only when "isforce" is true. Other values do nothing.
        int installStatus = state.installStatus();
        if (installStatus != InstallStatus.INSTALLED) {
            if (installStatus != InstallStatus.FAILED) {
                // "isforce" defaults to false, so with no stored value, CANCELED does nothing.
                if (installStatus == InstallStatus.CANCELED && forceUpdateManager.session.prefs.getBoolean("isforce", false)) {
                    // The cast needs the activity given at construction to be a ComponentActivity;
                    // checkForUpdate passes one.
                    forceUpdateManager.showForceUpdateDialog((ComponentActivity) activity);
                    return;
                }
                return;
            }
            Toast.makeText(activity, "Please update from PlayStore", Toast.LENGTH_SHORT).show();
            // If showForceUpdateDialog has never run, dialog is null and only the toast appears.
            Dialog updateDialog = forceUpdateManager.dialog;
            if (updateDialog != null) {
                updateDialog.show();
                return;
            }
            return;
        }
        // Reached only for INSTALLED; the current activity is not finished.
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }
}
