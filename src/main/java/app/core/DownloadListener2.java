/*
 * Download listener: optional progress flag, then the finished File and Uri.
 */
package app.core;

import android.net.Uri;

import java.io.File;

public interface DownloadListener2 {
    default void onProgressChanged(boolean inProgress) {
    }

    void onDownloaded(File file, Uri uri);
}
