/*
 * A single click listener that does one of four jobs, picked by action, with host, dialog, extra
 * and payload cast to different types for each. Actions 0 and 1 close an AlertDialog and offer a
 * PDF file to a share chooser, from ClientActivity or from MandateListActivity. Action 2 moves
 * OnBoardingActivity to step 4 using ids from a JSON object, then closes two dialogs. Any other
 * action, which the EditText constructor sets to 3, checks a typed key and switches the session's
 * debug mode.
 */
package app.client.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.io.File;

import org.json.JSONObject;

public final class MultiActionClickListener implements View.OnClickListener {


    /**
     * host is typed as KeyEvent.Callback, which both activities and EditText implement. Each
     * field's real type depends on action, and onClick casts them, so objects that don't match the
     * action throw ClassCastException on click.
     */
    public final KeyEvent.Callback host;
    public final Object dialog;
    public final Object extra;
    public final Object payload;
    public final int action;


    /**
     * General constructor: the caller picks action and must pass objects of the types onClick
     * casts for that action.
     */
    public MultiActionClickListener(androidx.appcompat.app.AppCompatActivity host, Object dialog, Object extra, Object payload, final int action) {
        this.action = action;

        this.host = host;
        this.dialog = dialog;
        this.extra = extra;
        this.payload = payload;

    }



    @Override
    public void onClick(View view) {

        switch (action) {
            case 0: {
                ClientActivity activity = (ClientActivity) host;
                AlertDialog dlg = (AlertDialog) dialog;
                Uri uri = (Uri) extra;
                File file = (File) payload;
                activity.getClass();
                dlg.dismiss();

                // An empty or missing uri is replaced by a FileProvider uri for file under the
                // authority packageName + ".fileprovider", which throws if the provider does not
                // cover the file's path.
                if (uri == null || uri.toString().equals("")) {
                    uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
                }

                Intent intent = new Intent(Intent.ACTION_SEND);
                // The MIME type is fixed to PDF whatever the file holds.
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, "Share with"));
                break;
            }
            // Same steps as action 0 but from MandateListActivity, and a null activity or file
            // throws before the dialog closes.
            case 1: {


                AlertDialog dlg = (AlertDialog) dialog;
                Uri uri = (Uri) extra;

                MandateListActivity activity = (MandateListActivity) host;
                File file = (File) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                dlg.dismiss();
                if (uri == null || kotlin.jvm.internal.Intrinsics.areEqual(uri.toString(), "")) {
                    uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, "Share with"));

                break;
            }
            case 2: {
                OnBoardingActivity activity = (OnBoardingActivity) host;

                JSONObject details = (JSONObject) dialog;
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) extra;
                Dialog d = (Dialog) payload;


                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "$d");

                // A null details object stores null under both keys, and the bseid value is stored
                // under the key iinid.
                activity.getStepBundle().putString("iinid", details != null ? details.optString("bseid") : null);
                activity.getStepBundle().putString("appid", details != null ? details.optString("appid") : null);
                // The step is set on the activity first, then on prefs if present. Navigation
                // reads the step back from prefs, so with null prefs the step field changes but no
                // navigation happens.
                activity.currentStep = 4;
                UserSession local = activity.prefs;

                if (local != null){
                    local.setCurrentStep(4);
                }

                local = activity.prefs;

                if (local != null){
                    activity.navigateToStep(local.getCurrentStep(), activity.getStepBundle());
                }

                alertDialog.dismiss();
                d.dismiss();

                break;
            }
            default: {

                EditText et = (EditText) host;
                UserSession session = (UserSession) extra;

                Context context = (Context) payload;
                // The class-qualified name reads the field, since the local being declared shares
                // its name.
                AlertDialog dialog = (AlertDialog) MultiActionClickListener.this.dialog;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                // On a match the session is put in debug mode, and the dialog closes 3 seconds
                // later. A mismatch clears the flag and shows an error on the field.
                if (kotlin.text.StringsKt.equals( et.getText().toString(), "<SECRET_KEY>", true)) {
                    session.setDebugMode(true);
                    AppUtils.showDebugLaunchDialog((android.app.Activity) context);
                    // Handler() with no argument posts to the looper of the thread running
                    // onClick.
                    new Handler().postDelayed(dialog::dismiss, 3000L);
                } else {
                    et.setError("Please enter a valid secret key");
                    session.setDebugMode(false);
                }
            }

            break;
        }

    }

    /**
     * Fixes action to 1, the MandateListActivity share path.
     */
    public MultiActionClickListener(AlertDialog dialog, Uri extra, MandateListActivity host, File payload) {
        this.action = 1;
        this.dialog = dialog;
        this.extra = extra;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Fixes action to 3, which reaches the default branch; payload must be an Activity because it
     * is cast for showDebugLaunchDialog on a match.
     */
    public MultiActionClickListener(EditText host, UserSession extra, Context payload, AlertDialog dialog) {
        this.action = 3;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }
}
