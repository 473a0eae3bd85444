package app.documents;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.core.ApiConstants;
import app.core.DownloadListener2;
import app.core.KtorHelper;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * A screen that has the server make a document and then downloads it: ApiResponseHandler kind 7
 * hands it the file name of the document made, ResponseCallback2 mode 5 shows the server's
 * message over anchorView.
 */
public class DocumentDownloadFragment extends Fragment implements DownloadListener2 {
    public UserSession session;
    public View anchorView;
    /** The host that shows the errors of the document request. */
    public android.app.Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        mActivity = requireActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        anchorView = view;
    }

    /** Downloads the document the server made, as a PDF. */
    public void downloadFile(String fileName) {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.FILE_DOWNLOAD
                + "fileHandle=1&fileName=" + fileName + "&downloadType=PDF";
        try {
            url = URLDecoder.decode(MintUtils.buildSignedUrl(session, url), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        KtorHelper.downloadFile(requireActivity(), session, url, new JSONObject(), fileName, "pdf", this);
    }

    @Override
    public void onDownloaded(File file, Uri uri) {
        if (isAdded()) {
            MintUtils.showDownloadDialog(requireActivity(), getString(R.string.txt_successfully),
                    getString(R.string.txt_statement_download), "pdf", file, uri);
        }
    }

    /** What the storage grant was asked for (ResultDispatcher kind 7): 11 the queued files, 12 the statement. */
    public int pendingAction;
    /** The documents waiting for the grant, and their type ("pdf" or "excel"). */
    public final java.util.ArrayList<String> pendingFiles = new java.util.ArrayList<>();
    public String pendingType = "pdf";
    /** The statement the server made last. */
    public String statementFile = "";

    /** Downloads each queued document the server made, of the given type. */
    public void downloadFiles(java.util.ArrayList<String> files, String type) {
        for (String fileName : files) {
            String url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.FILE_DOWNLOAD
                    + "fileHandle=1&fileName=" + fileName + "&downloadType=" + type.toUpperCase(java.util.Locale.ROOT);
            try {
                url = URLDecoder.decode(MintUtils.buildSignedUrl(session, url), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return;
            }
            KtorHelper.downloadFile(requireActivity(), session, url, new JSONObject(), fileName, type, this);
        }
        files.clear();
    }

    public void downloadStatement() {
        downloadFile(statementFile);
    }
}
