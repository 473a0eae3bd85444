package app.update;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import lorvabex.activity.SplashActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Reacts to update progress held in state.b.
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
    public final Object invoke(Object obj) {
        com.google.android.play.core.appupdate.AppUpdateInfo state = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;

        // 11 calls a() on the manager if it is set, and 4 opens SplashActivity. 1, 2, 3 and 5 only
        // log, and other values are ignored.
        int i = state.installStatus();

        if (i == 11) {
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.owner.appUpdateManager;
            if (updateManager != null) {
                updateManager.completeUpdate();
            }
        } else if (i == 4) {
            this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        } else if (i == 2) {
            timber.log.Timber.Forest.d("Update downloading");
        } else if (i == 3) {
            timber.log.Timber.Forest.d("Update installing");
        } else if (i == 1) {
            timber.log.Timber.Forest.d("Update pending");
        } else if (i == 5) {
            timber.log.Timber.Forest.d("Update failed");
        }
        return Unit.INSTANCE;
    }
}
