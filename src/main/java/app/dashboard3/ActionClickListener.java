/*
 * Handles a click in one of two modes chosen by the constructor. Mode 0 copies a goal row's
 * checkbox state into a shared flag and reports the row's JSON to the adapter's listener. Mode 1
 * opens a downloaded file in an external viewer and then dismisses its dialog. The five generic
 * fields are reused with different types in each mode, and onClick casts them back by mode, so
 * each constructor must fill them in the layout its branch expects.
 */
package app.dashboard3;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.iw.jksecurities.R;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    // 0: checkbox toggle in a goal item, 1: open a downloaded file in a viewer app
    public final int mode;
    /**
     * Mode 0 stores the checked-flag Ref here; mode 1 stores the file type string, which the
     * constructor fixes to "pdf".
     */
    public final Serializable type;
    /**
     * Mode 0 stores the click-disabled flag Ref here; mode 1 stores the Uri to open, which may be
     * null.
     */
    public final Object uri;
    /**
     * Mode 0 stores the goal row's view holder here; mode 1 stores the BseMandateFormActivity used
     * as context and launcher.
     */
    public final Object activity;
    /**
     * Mode 0 stores the GoalItemAdapter whose listener is notified; mode 1 stores the local File,
     * used when no Uri is given.
     */
    public final Object file;
    /**
     * Mode 0 stores the row's JSONObject here; mode 1 stores the AlertDialog that is closed after
     * the open attempt.
     */
    public final Object dialog;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Ref.BooleanRef isChecked = (Ref.BooleanRef) type;
                GoalItemAdapter.GoalViewHolder holder = (GoalItemAdapter.GoalViewHolder) activity;
                Ref.BooleanRef isClickDisabled = (Ref.BooleanRef) uri;
                GoalItemAdapter adapter = (GoalItemAdapter) file;
                JSONObject mData = (JSONObject) dialog;
                // Writes the checkbox's new state into the shared Ref, so any other holder of that
                // Ref sees it.
                isChecked.element = holder.binding.cbSelect.isChecked();
                // Notifies the listener only when the checkbox accepts clicks and the shared
                // disable flag is false.
                if (holder.binding.cbSelect.isClickable() && !isClickDisabled.element) {
                    adapter.listener.onItemSelected(mData);
                }
                break;

            case 1:
                Uri uri = (Uri) this.uri;
                String type = (String) this.type;
                File file = (File) this.file;
                BseMandateFormActivity activity = (BseMandateFormActivity) this.activity;
                AlertDialog dialog = (AlertDialog) this.dialog;

                try {
                    if (type.equals("pdf")) {
                        // Only these types get a view intent; any other type goes straight to
                        // dismissing the dialog.
                        if (type.equals("pdf") || type.equals("png") || type.equals("jpg") || type.equals("jpeg") || type.equals("xls") || type.equals("vnd.ms-excel")) {
                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                            // A null or empty Uri means the local file is shared through
                            // FileProvider instead. The authority is the package name plus
                            // ".fileprovider" and must match a provider declared for the app, or
                            // getUriForFile throws.
                            if (uri == null || uri.toString().equals("")) {
                                Uri localUri = FileProvider.getUriForFile(activity.getBaseContext(), activity.getPackageName() + ".fileprovider", file);
                                // The MIME type is "image/" plus the type for pictures and
                                // "application/" plus the type otherwise, e.g. "pdf" gives
                                // "application/pdf" and "png" gives "image/png".
                                if (type.equals("jpg") || type.equals("png") || type.equals("jpeg")) {
                                    pdfIntent.setDataAndType(localUri, "image/" + type);
                                } else {
                                    pdfIntent.setDataAndType(localUri, "application/" + type);
                                }
                            } else if (type.equals("jpg") || type.equals("png") || type.equals("jpeg")) {
                                pdfIntent.setDataAndType(uri, "image/" + type);
                            } else {
                                pdfIntent.setDataAndType(uri, "application/" + type);
                            }

                            // The read grant lets the viewer open a content Uri it has no
                            // permission of its own for. NO_HISTORY keeps the viewer out of the
                            // back stack once the user leaves it.
                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                            try {
                                activity.startActivity(pdfIntent);
                            } catch (ActivityNotFoundException e) {
                                // When no app can view the file, the type's hash picks a message.
                                // Each case confirms the type with equals because different
                                // strings can share a hash, and any type that doesn't match gets
                                // the image-viewer message.
                                switch (type.hashCode()) {
                                    case -402568494:
                                        if (type.equals("vnd.ms-excel")) {
                                            Toast.makeText(activity, activity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                                            break;
                                        }
                                        Toast.makeText(activity, activity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        break;
                                    case 110834:
                                        if (type.equals("pdf")) {
                                            Toast.makeText(activity, activity.getString(R.string.txt_no_pdf_viewer_installed), Toast.LENGTH_LONG).show();
                                            break;
                                        }
                                        Toast.makeText(activity, activity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        break;
                                    case 118783:
                                        if (type.equals("xls")) {
                                            Toast.makeText(activity, activity.getString(R.string.txt_no_xls_viewer_installed), Toast.LENGTH_LONG).show();
                                            break;
                                        }
                                        Toast.makeText(activity, activity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        Toast.makeText(activity, activity.getString(R.string.txt_no_image_viewer_installed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    System.out.getClass();
                }
                // Reached whether or not opening succeeded, because every exception above is
                // caught.
                dialog.dismiss();
        }
    }

    /**
     * Stores each mode-0 argument in the field that case 0 casts it back from.
     */
    public ActionClickListener(Ref.BooleanRef isChecked, GoalItemAdapter.GoalViewHolder holder, Ref.BooleanRef isClickDisabled, GoalItemAdapter adapter, JSONObject mData) {
        mode = 0;
        type = isChecked;
        activity = holder;
        uri = isClickDisabled;
        file = adapter;
        dialog = mData;
    }

    // Constructor for Case 1
    public ActionClickListener(Uri uri, BseMandateFormActivity activity, File file, AlertDialog dialog) {
        // Because the type is fixed to "pdf", case 1 always builds an "application/pdf" intent.
        mode = 1;
        type = "pdf";
        this.uri = uri;
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }
}
