/*
 * Runs one of three click actions chosen by kind, reading its collaborators from four untyped
 * fields that are fixed in the constructor. Kind 0 plays the onboarding reveal animation, closes a
 * dialog, and opens the document-submission screen as a fresh task carrying the BSE id. Every
 * other kind closes an alert and offers a PDF through the system share chooser. The PDF is given
 * either as a Uri or, when that Uri is null or empty, as a File turned into a FileProvider content
 * Uri. The Intrinsics checks at the top of each branch throw before any dialog is touched if a
 * required object is null.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * The four object fields change meaning with kind. Kind 0: activity, view, dialog, BSE id. Kind 1:
 * dialog, Uri, mandate activity, File. Other kinds: dialog, Uri, File, factsheet activity. Wrong
 * types throw ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object target;
    /**
     * Branch selector read only in onClick: 0 and 1 pick their own branches, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = (BrokerBseOnBoardingActivity) target;
                View revealView = (View) arg1;
                Dialog dialog = (Dialog) arg2;
                String bseId = (String) arg3;
                // All three required objects are checked before animateReveal runs, so a null one
                // aborts the click with nothing changed; revealView is checked too, by
                // checkNotNull.
                Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(bseId, "$mBseId");
                Intrinsics.checkNotNull(revealView);
                brokerBseOnBoardingActivity.animateReveal(revealView);
                dialog.dismiss();
                Intent intent = new Intent(brokerBseOnBoardingActivity, BrokerBse_DocSubmitActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // the submission screen becomes the task's root and Back cannot return to
                // onboarding.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle bundle = new Bundle();
                // The id travels as the "bseid" string extra; the screen that reads it must use
                // the same key.
                bundle.putString("bseid", bseId);
                intent.putExtras(bundle);
                brokerBseOnBoardingActivity.startActivity(intent);
                // Finishing after startActivity closes the onboarding screen as well, even if the
                // flags above would already have cleared it.
                brokerBseOnBoardingActivity.finish();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) target;
                Uri uri = (Uri) arg1;
                NseMandateFormActivity nseMandateFormActivity = (NseMandateFormActivity) arg2;
                File file = (File) arg3;
                Intrinsics.checkNotNullParameter(nseMandateFormActivity, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                alertDialog.dismiss();
                // Example: with uri null or "" the File becomes a content Uri under the authority
                // "<package name>.fileprovider". A provider with exactly that authority must be
                // declared, or getUriForFile throws IllegalArgumentException. Any non-empty uri is
                // shared as it is, and the File is ignored.
                Uri shareUri = (uri == null || Intrinsics.areEqual(uri.toString(), "")) ? FileProvider.getUriForFile(nseMandateFormActivity.getApplicationContext(), nseMandateFormActivity.getPackageName() + ".fileprovider", file) : uri;
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("application/pdf");
                // The Uri goes in EXTRA_STREAM with type application/pdf, so only apps that accept
                // a PDF send appear in the chooser.
                intent2.putExtra("android.intent.extra.STREAM", shareUri);
                nseMandateFormActivity.startActivity(Intent.createChooser(intent2, "Share with"));
                return;
            default:
                AlertDialog alertDialog2 = (AlertDialog) target;
                Uri uri2 = (Uri) arg1;
                File file2 = (File) arg2;
                FactSheetActivity factSheetActivity = (FactSheetActivity) arg3;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                alertDialog2.dismiss();
                // Same fallback as kind 1, but here the File sits in arg2 and the activity in arg3.
                if (uri2 == null || Intrinsics.areEqual(uri2.toString(), "")) {
                    Context applicationContext = factSheetActivity.getApplicationContext();
                    String authority = factSheetActivity.getPackageName() + ".fileprovider";
                    // Unlike kind 1, the File is checked only when the fallback needs it, so a
                    // null File is accepted whenever a usable Uri is present.
                    Intrinsics.checkNotNull(file2);
                    uri2 = FileProvider.getUriForFile(applicationContext, authority, file2);
                }
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("application/pdf");
                intent3.putExtra("android.intent.extra.STREAM", uri2);
                factSheetActivity.startActivity(Intent.createChooser(intent3, "Share with"));
                return;
        }
    }

    /**
     * Arguments arrive as (target, arg1, arg2, arg3, kind), and their expected types follow the
     * per-kind layout in the class comment.
     */
    public ActionClickListener(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
