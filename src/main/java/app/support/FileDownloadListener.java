/*
 * Handles downloads started inside the FAQ WebView by passing the URL to the system as an
 * ACTION_VIEW intent from the fragment. It ignores user agent, disposition, MIME type and length.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class FileDownloadListener implements DownloadListener {
    public final FaqFragment fragment;

    public FileDownloadListener(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
