package downloads;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.io.File;

import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.LoadingDialog;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * A screen that downloads a PDF once the storage permission is answered (CallbackDispatcher kind
 * 22): downloadTarget is the file's URL, and the saved file is offered to open or share.
 */
public class PdfDownloadFragment extends Fragment implements DownloadListener2 {
    public String downloadTarget = "";

    public void startDownload() {
        KtorHelper.downloadFile(requireActivity(), UserSession.getInstance(requireContext()), downloadTarget,
                new JSONObject(), "", "pdf", this);
    }

    @Override
    public void onDownloaded(File file, Uri uri) {
        LoadingDialog.INSTANCE.dismiss();
        if (isAdded()) {
            MintUtils.showDownloadDialog(requireActivity(), getString(R.string.txt_successfully),
                    getString(R.string.txt_statement_download), "pdf", file, uri);
        }
    }
}
