/*
 * Dialog button listener for the KYC screen that asks the system for fine location permission when
 * clicked.
 */
package app.onboarding;

import android.Manifest;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import androidx.core.app.ActivityCompat;

import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionListener
implements DialogInterface.OnClickListener {
    public final KycActivity activity;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public LocationPermissionListener(KycActivity kycActivity, GeolocationPermissions.Callback callback, String origin) {
        this.activity = kycActivity;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        KycActivity kycActivity = this.activity;
        GeolocationPermissions.Callback callback = this.callback;
        String origin = this.origin;
        Intrinsics.checkNotNullParameter(kycActivity, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(origin, "$origin");
        // The request is asynchronous: the outcome arrives in KycActivity's
        // onRequestPermissionsResult with request code 1001, so that handler must match on the
        // same number.
        ActivityCompat.requestPermissions(kycActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
    }
}
