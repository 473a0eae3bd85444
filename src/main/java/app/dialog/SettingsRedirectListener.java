/*
 * Handles a dialog button press by closing the dialog and opening the system app-details settings
 * screen for this app. kind decides which activity type the stored host is cast to: 0 means
 * NseUploadMandateActivity, and any other value means ChequeUploadActivity. Both paths launch with
 * request code 101, so the host gets the result in onActivityResult.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRedirectListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects NseUploadMandateActivity; every other value is treated as ChequeUploadActivity.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public SettingsRedirectListener(androidx.appcompat.app.AppCompatActivity hostActivity, int kind) {
        this.kind = kind;
        this.target = hostActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity hostActivity = this.target;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the host paired with kind 0 is not this
                // activity type.
                NseUploadMandateActivity nseUploadMandateActivity = (NseUploadMandateActivity) hostActivity;
                Intrinsics.checkNotNullParameter(nseUploadMandateActivity, "this$0");
                dialogInterface.cancel();
                // open the app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI that names this app tells the settings action which app's details
                // page to show.
                Uri uri = Uri.fromParts("package", nseUploadMandateActivity.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
                intent.setData(uri);
                // Request code 101 lets the host match the returning result; both branches use the
                // same code.
                nseUploadMandateActivity.startActivityForResult(intent, 101);
                return;
            }
            default: {
                ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) hostActivity;
                Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                dialogInterface.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", chequeUploadActivity.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
                intent.setData(uri);
                chequeUploadActivity.startActivityForResult(intent, 101);
                return;
            }
        }
    }
}
