/*
 * Takes an update status carried in an AppUpdateInfo and acts on its install status. It finishes a
 * downloaded update through the owner's AppUpdateManager and opens SplashActivity once
 * installation is reported. The owner's appUpdateManager is read when invoke runs, so it reflects
 * whatever checkForUpdate last stored.
 */
package app.update;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.install.model.InstallStatus;

import kotlin.Unit;

import lorvabex.activity.SplashActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Reacts to update progress given by state.installStatus().
 */
public final class UpdateStateHandler extends Lambda implements Function1 {
    public final ForceUpdateManager owner;
    public final ComponentActivity activity;

    public UpdateStateHandler(ForceUpdateManager forceUpdateManager, ComponentActivity componentActivity) {
        super(1);
        this.owner = forceUpdateManager;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object updateInfo) {
        // Cast from Object; an argument of any other type throws ClassCastException.
        com.google.android.play.core.appupdate.AppUpdateInfo state = (com.google.android.play.core.appupdate.AppUpdateInfo) updateInfo;

        // DOWNLOADED calls completeUpdate() on the manager if it is set, and INSTALLED opens
        // SplashActivity. PENDING, DOWNLOADING, INSTALLING and FAILED only log, and other values
        // are ignored.
        int installStatus = state.installStatus();

        if (installStatus == InstallStatus.DOWNLOADED) {
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.owner.appUpdateManager;
            if (updateManager != null) {
                // completeUpdate starts installing the downloaded update; if the manager is null,
                // DOWNLOADED does nothing.
                updateManager.completeUpdate();
            }
        } else if (installStatus == InstallStatus.INSTALLED) {
            // A new SplashActivity is started from the stored activity, which is not finished.
            this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        } else if (installStatus == InstallStatus.DOWNLOADING) {
            timber.log.Timber.Forest.d("Update downloading");
        } else if (installStatus == InstallStatus.INSTALLING) {
            timber.log.Timber.Forest.d("Update installing");
        } else if (installStatus == InstallStatus.PENDING) {
            timber.log.Timber.Forest.d("Update pending");
        } else if (installStatus == InstallStatus.FAILED) {
            timber.log.Timber.Forest.d("Update failed");
        }
        return Unit.INSTANCE;
    }
}
