/*
 * Callback for a statement download started from a ScheduleListItem: it shows a progress dialog
 * while loading, dismisses it when loading stops, and on completion asks the client activity to
 * show a success dialog for the PDF file and its content URI.
 */
package app.callbacks;

import android.net.Uri;

import com.iw.jksecurities.R;

import app.core.DownloadListener2;
import app.core.ProgressDialogHelper;
import lorvabex.client.activity.ClientActivity;

import java.io.File;

public final class StatementDownloadCallback implements DownloadListener2 {
    public final ScheduleListItem fragment;

    public StatementDownloadCallback(ScheduleListItem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(boolean isLoading) {
        if (isLoading) {
            ProgressDialogHelper.show(fragment.requireActivity(), fragment.getString(R.string.txt_downloading_file_please_wait));
            return;
        }
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void onDownloaded(File file, Uri contentUri) {

        ClientActivity act = fragment.mActivity;
        // The activity is passed both as receiver and as the dialog's context argument.
        act.showDownloadSuccessDialog(act, fragment.getString(R.string.txt_successfully), fragment.getString(R.string.txt_statement_download), "pdf", file, contentUri);
    }
}
