package app.reports;

import org.json.JSONObject;

import app.core.KtorHelper;
import app.documents.DocumentDownloadFragment;

/**
 * A report screen that downloads its PDF once storage may be written (CallbackDispatcher2's
 * permission result): the report's address and the name it is saved under.
 */
public class PdfReportFragment extends DocumentDownloadFragment {
    public String pdfUrl = "";
    public String pdfFileName = "";

    public void downloadPdf(String url, String fileName) {
        KtorHelper.downloadFile(requireActivity(), session, url, new JSONObject(), fileName, "pdf", this);
    }
}
