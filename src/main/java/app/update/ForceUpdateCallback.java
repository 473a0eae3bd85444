/*
 * Receives an AppUpdateInfo and starts the immediate update flow with the manager's launcher and
 * AppUpdateManager. It does this when an update is already in progress or when an immediate update
 * is allowed.
 */
package app.update;

import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForceUpdateCallback extends Lambda implements Function1 {
    public final ForceUpdateManager manager;

    public ForceUpdateCallback(ForceUpdateManager forceUpdateManager) {
        super(1);
        this.manager = forceUpdateManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object updateInfo) {

        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) updateInfo;
        // A null info throws NullPointerException here, before any field is read.
        Intrinsics.checkNotNull(info);

        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS || ForceUpdateManager.isImmediateUpdateAllowed(this.manager,info)) {
            ForceUpdateManager.startImmediateUpdate(this.manager,info,this.manager.activityResultLauncher,this.manager.appUpdateManager);
        }
        return Unit.INSTANCE;
    }
}
