package elss;

import downloads.PdfDownloadFragment;

/** The ELSS (tax-saver) screen: its PDF downloads once the storage permission is answered (ActionDispatcher kind 21). */
public class ElssFragment extends PdfDownloadFragment {
    public static final int DEFAULT_VALUE = 0;

    public void downloadPdf() {
        startDownload();
    }
}
