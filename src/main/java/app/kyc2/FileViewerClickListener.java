/*
 * Click listener shared by three screens: variant picks the behaviour, and five untyped slots hold
 * that screen's captured values, which onClick casts. Variant 0 launches comment submission for a
 * KYC item in the fragment's view lifecycle scope and then closes the dialog. Variant 1 (mandate
 * form) and any other variant (fact sheet) open a file in an external viewer. They resolve a
 * content URI, build an ACTION_VIEW intent with a MIME type taken from the file type, show a toast
 * if no app can handle it, and dismiss the dialog.
 */
package app.kyc2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.LifecycleScopes;
import androidx.core.content.FileProvider;

import app.databinding.EditTextBinding;
import com.iw.jksecurities.R;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import kyc.model.KycDataDto;

import java.io.File;

/**
 * Shared click listener; {@code variant} selects which screen's captured values are used.
 */
public final class FileViewerClickListener implements View.OnClickListener {
    /**
     * 0 submits comments, 1 opens a file from NseMandateFormActivity, and any other value opens a
     * file from FactSheetActivity.
     */
    public final int variant;
    /**
     * Slot types differ per variant. A value of the wrong type fails with ClassCastException only
     * when the view is clicked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                FragKycGenerate fragment = (FragKycGenerate) this.first;
                Dialog dialog = (Dialog) this.second;
                KycDataDto item = (KycDataDto) this.third;
                EditTextBinding binding = (EditTextBinding) this.fourth;
                Integer position = (Integer) this.fifth;
                // Running in the view lifecycle scope cancels submitComments if the fragment's
                // view is destroyed first.
                kotlinx.coroutines.BuildersKt.launch(LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), fragment.getDispatcherProvider().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> SubmitCommentsCoroutineKt.submitComments(fragment, item, binding, position, continuation));
                if (dialog != null) {
                    // The dialog closes right after the launch, without waiting for the submission
                    // to finish; a null dialog is skipped.
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                String type = (String) this.first;
                Uri uri = (Uri) this.second;
                NseMandateFormActivity activity = (NseMandateFormActivity) this.third;
                File file = (File) this.fourth;
                Dialog dialog = (AlertDialog) this.fifth;
                try {
                    // Only "pdf" passes this check, so in this branch the switch below always
                    // takes its "pdf" case. Any other type goes straight to the dismiss at the
                    // end.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(type, "pdf")) {
                        // A type outside the six listed breaks out of this labelled block, which
                        // skips the viewer.
                        supported: {
                            switch (type) {
                                case "vnd.ms-excel":
                                case "jpg":
                                case "pdf":
                                case "png":
                                case "xls":
                                case "jpeg":
                                    break;
                                default:
                                    break supported;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // With no URI, or one whose text is empty, a content URI is built from
                            // the file through the FileProvider whose authority is the package
                            // name plus ".fileprovider".
                            if (uri == null || kotlin.jvm.internal.Intrinsics.areEqual(uri.toString(), "")) {
                                uri = FileProvider.getUriForFile(activity.getBaseContext(),
                                        activity.getPackageName() + ".fileprovider", file);
                            }
                            String mimePrefix;
                            switch (type) {
                                case "jpg":
                                case "png":
                                case "jpeg":
                                    // Image types get "image/" and everything else gets
                                    // "application/". For example, "png" becomes "image/png" and
                                    // "vnd.ms-excel" becomes "application/vnd.ms-excel".
                                    mimePrefix = "image/";
                                    break;
                                default:
                                    mimePrefix = "application/";
                                    break;
                            }
                            intent.setDataAndType(uri, mimePrefix + type);
                            // The read grant lets the viewer app open the content URI, and
                            // NO_HISTORY keeps the viewer out of the back stack once the user
                            // leaves it.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // With no viewer installed, the spreadsheet and PDF messages stay
                                // up long and the image message short.
                                String message;
                                int duration;
                                switch (type) {
                                    case "xls":
                                    case "vnd.ms-excel":
                                        message = activity.getString(R.string.txt_no_xls_viewer_installed);
                                        duration = Toast.LENGTH_LONG;
                                        break;
                                    case "pdf":
                                        message = activity.getString(R.string.txt_no_pdf_viewer_installed);
                                        duration = Toast.LENGTH_LONG;
                                        break;
                                    default:
                                        message = activity.getString(R.string.txt_no_image_viewer_installed);
                                        duration = Toast.LENGTH_SHORT;
                                        break;
                                }
                                Toast.makeText(activity, message, duration).show();
                            }
                        }
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                // Exceptions from building the URI or intent are caught above, so this dismiss
                // runs whether or not the viewer opened.
                dialog.dismiss();
                return;
            }
            default: {
                String type = (String) this.first;
                Uri uri = (Uri) this.second;
                FactSheetActivity activity = (FactSheetActivity) this.third;
                File file = (File) this.fourth;
                Dialog dialog = (AlertDialog) this.fifth;
                // A Java string switch throws NullPointerException on null, so this variant needs
                // a non-null type. An unsupported type only closes the dialog.
                switch (type) {
                    case "vnd.ms-excel":
                    case "jpg":
                    case "pdf":
                    case "png":
                    case "xls":
                    case "jpeg":
                        break;
                    default:
                        dialog.dismiss();
                        return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Same URI fallback as variant 1, but here nothing catches an exception thrown by
                // FileProvider.getUriForFile.
                if (uri == null || kotlin.jvm.internal.Intrinsics.areEqual(uri.toString(), "")) {
                    uri = FileProvider.getUriForFile(activity.getBaseContext(),
                            activity.getPackageName() + ".fileprovider", file);
                }
                String mimePrefix;
                switch (type) {
                    case "jpg":
                    case "png":
                    case "jpeg":
                        mimePrefix = "image/";
                        break;
                    default:
                        mimePrefix = "application/";
                        break;
                }
                // Same MIME rule as variant 1: "jpeg" gives "image/jpeg" and "xls" gives
                // "application/xls".
                intent.setDataAndType(uri, mimePrefix + type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    String message;
                    int duration;
                    switch (type) {
                        case "xls":
                        case "vnd.ms-excel":
                            message = activity.getString(R.string.txt_no_xls_viewer_installed);
                            duration = Toast.LENGTH_LONG;
                            break;
                        case "pdf":
                            message = activity.getString(R.string.txt_no_pdf_viewer_installed);
                            duration = Toast.LENGTH_LONG;
                            break;
                        default:
                            message = activity.getString(R.string.txt_no_image_viewer_installed);
                            duration = Toast.LENGTH_SHORT;
                            break;
                    }
                    Toast.makeText(activity, message, duration).show();
                }
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The argument order matches the slots first to fifth, with variant last.
     */
    public FileViewerClickListener(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
