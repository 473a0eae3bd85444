/*
 * Drives an immediate in-app update through Google Play's AppUpdateManager for one activity.
 * checkForUpdate must run first. It registers the activity-result launcher, creates the
 * AppUpdateManager, attaches an UpdateStatusListener that is removed on ON_DESTROY, and asks for
 * update info. When the info shows an update in progress or an available immediate update,
 * startImmediateUpdate launches the flow with the stored launcher and manager.
 * showForceUpdateDialog builds a dialog that cannot be cancelled and keeps it in dialog, which
 * UpdateStatusListener shows again when an install fails.
 */
package app.update;


import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.callbacks3.ResponseCallback2;

import w8.RetirementItem;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class ForceUpdateManager {
    /**
     * Null until checkForUpdate assigns it; UpdateStateHandler and startImmediateUpdate skip their
     * work while it is null.
     */
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    /**
     * Set by checkForUpdate; startImmediateUpdate throws if this is still null when a manager is
     * present.
     */
    public ActivityResultLauncher activityResultLauncher;
    public final app.core.UserSession session;
    /**
     * The last dialog built by showForceUpdateDialog, or null if none has been built yet.
     */
    public AlertDialog dialog;


    public ForceUpdateManager(app.core.UserSession mSession) {
        Intrinsics.checkNotNullParameter(mSession, "mSession");
        this.session = mSession;
    }


    public final void checkForUpdate(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Logs the stored isforce flag, which defaults to false when no value is stored.
        timber.log.Timber.Forest.d("ForceUpdate : " + this.session.prefs.getBoolean("isforce", false));
        androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // checkForUpdate has to run early in the activity's lifecycle.
        activityResultLauncher = activity.registerForActivityResult(
                contract,
                (androidx.activity.result.ActivityResultCallback) new ResponseCallback2(this, 22, activity)
        );

        // The application context is preferred so the manager does not keep this activity.
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself if the application context is null.
        com.google.android.play.core.appupdate.AppUpdateManager mAppUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(applicationContext == null ? activity : applicationContext);
        Intrinsics.checkNotNull(mAppUpdateManager);

        final UpdateStatusListener listener = new UpdateStatusListener(activity, this);
        // Install progress reaches UpdateStatusListener; unregistering on ON_DESTROY stops
        // callbacks to a destroyed activity.
        mAppUpdateManager.registerListener(listener);
        activity.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    mAppUpdateManager.unregisterListener(listener);
                }
            }
        });
        // Kept in the field because the success callback and UpdateStateHandler read the field,
        // not this local.
        appUpdateManager = mAppUpdateManager;

        Task task = mAppUpdateManager.getAppUpdateInfo();
        // If getAppUpdateInfo returns no task, no update is requested.
        if (task != null) {
            final class StatusCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) o;
                    Intrinsics.checkNotNull(info);
                    // Starts the update when a developer-triggered update is in progress, or when
                    // the helper accepts it, which requires UPDATE_AVAILABLE.
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS || ForceUpdateManager.isImmediateUpdateAllowed(ForceUpdateManager.this,info)) {
                        ForceUpdateManager.startImmediateUpdate(ForceUpdateManager.this,info,activityResultLauncher,appUpdateManager);
                    }


                    return Unit.INSTANCE;
                }
                StatusCallback() {
                    super(1);
                }
            }




            StatusCallback callback = new StatusCallback();
            // ForwardingListener with kind 0 passes the task's result straight to the callback; a
            // failed task never reaches it.
            task.addOnSuccessListener(new ForwardingListener(0, callback));
        }
    }

    // true when an update is available and the requested update type is allowed for it
    public static final boolean isImmediateUpdateAllowed(ForceUpdateManager forceUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo info) {
        // Only UPDATE_AVAILABLE is checked further. Every other value returns false.
        int availability = info.updateAvailability();
        // Example: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS returns false here, so callers test that
        // case on its own before calling this.
        if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
            // Immediate type, keeping asset packs. This must match the options in
            // startImmediateUpdate.
            com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build();
            // isUpdateTypeAllowed reports whether an immediate update with these options is
            // allowed for this update.
            if (info.isUpdateTypeAllowed(options)) {
                return true;
            }
        }
        return false;
    }

    public static final void startImmediateUpdate(ForceUpdateManager forceUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, ActivityResultLauncher activityResultLauncher, com.google.android.play.core.appupdate.AppUpdateManager updateManager) {
        // With no manager, nothing is launched and the launcher is not checked.
        if (updateManager != null) {
            Intrinsics.checkNotNull(activityResultLauncher);
            com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build();
            // The options must equal those tested in isImmediateUpdateAllowed; the flow's result
            // comes back through the launcher's registered callback.
            updateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, options);
        }
    }

    public final void showForceUpdateDialog(ComponentActivity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        alertDialog.setTitle("Update Available");
        alertDialog.setMessage("A new version of the app is available. Please update to continue.");
        // Together with the outside-touch setting and the Back key listener below, this keeps the
        // dialog open until the Update button is used.
        alertDialog.setCancelable(false);
        // RetirementItem with kind 2 handles the Update button press.
        RetirementItem adapter = new RetirementItem(2,this);
        alertDialog.setPositiveButton("Update",adapter);

        // Each call replaces the stored dialog, which UpdateStatusListener re-shows on FAILED.
        dialog = alertDialog.create();



        dialog.setCanceledOnTouchOutside(false);

        // These null checks read the field again, and create() has just set it.
        AlertDialog dialogWithKeys = dialog;
        if (dialogWithKeys != null) {
            dialogWithKeys.setOnKeyListener(new BackKeyListener());
        }
        AlertDialog dialogToShow = dialog;
        if (dialogToShow != null) {
            dialogToShow.show();
        }
    }
}
