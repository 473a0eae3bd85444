package elss;

import downloads.PdfDownloadFragment;

/** The ELSS (tax-saver) screen: its PDF downloads once the storage permission is answered (ActionDispatcher kind 21). */
public class ElssFragment extends PdfDownloadFragment {

    public void downloadPdf() {
        startDownload();
    }

    /** The ELSS rows and the client and year they are for, as the rows' view and edit actions read them. */
    public app.elss.TransactionAdapter adapter;
    public lorvabex.client.activity.ClientActivity clientActivity;
    public String clientName = "";
    public String finYear = "";
    public String year = "";
    public android.widget.TextView tvFromYear;
    public android.widget.TextView tvToYear;
}
