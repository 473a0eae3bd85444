package dorlator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Posted by the share icon once the calculator's header and footer show: the whole scrolled page
 * is drawn to a PNG in the cache, offered to the share sheet, and header and footer hide again.
 */
public final class ArnListFragment implements Runnable {
    public final DorlaTorFragment fragment;

    public ArnListFragment(DorlaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        View page = fragment.scrollView.getChildAt(0);
        Bitmap bitmap = fragment.captureScrollBitmap(fragment.scrollView, page.getHeight(), page.getWidth());
        fragment.footerLayout.setVisibility(View.GONE);
        fragment.headerLayout.setVisibility(View.GONE);
        try {
            File file = new File(fragment.requireContext().getCacheDir(), "sip_delay_calculator.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivity(Intent.createChooser(share, null));
        } catch (Exception e) {
            app.logging.AppLogger.logError(e);
        }
    }
}
