/*
 * Handles a click in one of two ways chosen by kind, and the four generic slots hold different
 * objects for each kind. Kind 0 closes a dialog and offers a PDF to other apps through a share
 * chooser. It uses the given URI, or one built for the file by the app's FileProvider. Any other
 * kind checks a JSON record for a non-blank "link", then either shows a toast or asks the
 * adapter's click listener to open a web view.
 */
package app.ui.click;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import lorvabex.broker.activity.BrokerActivity;

import java.io.File;

import app.dashboard3.InsuranceCardAdapter;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind; // 0 = share a PDF from BrokerActivity, otherwise open an insurance card link
    /**
     * The slots are untyped so one constructor serves both kinds. Each branch casts them, so
     * pairing a kind with the wrong objects fails with ClassCastException only when the view is
     * clicked.
     */
    public final Object first;

    public final Object second;
    public final Comparable third;
    public final Object fourth;

    public ActionClickListener(Object first, Object second, Comparable third, Object fourth, int kind) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0: {
                final BrokerActivity act   = (BrokerActivity) this.first;
                final AlertDialog    dlg   = (AlertDialog)    this.second;
                final Uri            inUri = (Uri)            this.third;
                final File           file  = (File)           this.fourth;
                // The dialog is closed first so it is not left showing behind the chooser.
                dlg.dismiss();
                // without a given uri the file is shared through the app's FileProvider
                Uri uri = (inUri == null || inUri.toString().equals(""))
                        ? FileProvider.getUriForFile(act.getApplicationContext(),
                            act.getPackageName() + ".fileprovider", file) : inUri;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("application/pdf");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                act.startActivity(Intent.createChooser(share, "Share with"));
                break;
            }
            default: {
                final JSONObject           mdata   = (JSONObject)           this.first;
                final InsuranceCardAdapter adapter = (InsuranceCardAdapter) this.second;
                final String               title   = (String)               this.third;
                final String               mUrl    = (String)               this.fourth;
                // optString gives an empty string for a missing key, so an absent link reaches the
                // toast, as does a link made only of whitespace such as "  ".
                String link = mdata.optString("link");
                if (link == null || kotlin.text.StringsKt.isBlank(link)) {
                    Toast.makeText(adapter.context, "Url is missing ", Toast.LENGTH_SHORT).show();
                } else {
                    // The link only decides whether this call runs; the page opened is mUrl, under
                    // the given title.
                    adapter.clickListener.openWebView(title, mUrl);
                }
                break;
            }
        }
    }
}
