/*
 * Handles button clicks for two different mandate dialogs in one listener; the constructor used
 * fixes kind and what the three Object fields hold. Kind 0 closes a save dialog and shares a PDF.
 * Kind 1 either leaves a form in nach mode or starts a form download. onClick casts the fields
 * back to their types, so they must match the constructor that set them.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 for the share dialog and 1 for the dialog built with NseMandateFormActivity; any value
     * other than 0 runs the second branch.
     */
    public final int kind;
    public final AlertDialog dialog;
    public final Object target;
    public final Object context;
    public final Object payload;

    public DialogActionListener(AlertDialog dialog, Uri localUri, BseMandateFormActivity act, File savedFile) {
        this.kind = 0;
        this.dialog = dialog;
        this.target = localUri;
        this.context = act;
        this.payload = savedFile;
    }

    public DialogActionListener(NseMandateFormActivity act, AlertDialog dialog, String message, String data) {
        this.kind = 1;
        this.target = act;
        this.dialog = dialog;
        this.context = message;
        this.payload = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog alertDialog = dialog;
                Uri localUri = (Uri) target;
                BseMandateFormActivity activity = (BseMandateFormActivity) context;
                File file = (File) payload;
                // The dialog closes before the chooser opens, so it is gone whether or not the
                // user picks a target.
                alertDialog.dismiss();
                // without a saved uri, share the file through the app's file provider
                if (localUri == null || Intrinsics.areEqual(localUri.toString(), "")) {
                    // The authority is the package name plus .fileprovider, so a package a.b gives
                    // a.b.fileprovider; getUriForFile throws if the file lies outside that
                    // provider's configured paths.
                    Context applicationContext = activity.getApplicationContext();
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.getPackageName());
                    sb.append(".fileprovider");
                    localUri = FileProvider.getUriForFile(applicationContext, sb.toString(), file);
                }
                // The chooser lists apps that accept a PDF stream, and the stream extra carries
                // either the saved uri or the provider uri.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", localUri);
                activity.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            }
            default: {
                Dialog alertDialog = dialog;
                NseMandateFormActivity activity = (NseMandateFormActivity) target;
                String message = (String) context;
                String data = (String) payload;
                // In nach mode the dialog only closes and the screen goes back, with no download.
                if (activity.mandateMode.equals("nach")) {
                    alertDialog.dismiss();
                    activity.onBackPressed();
                    return;
                }
                // Other modes download with the stored message and data, and the dialog closes
                // after that call returns.
                activity.downloadMandateForm(message, data);
                alertDialog.dismiss();
                return;
            }
        }
    }
}
