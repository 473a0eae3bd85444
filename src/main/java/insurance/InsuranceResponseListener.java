package insurance;

import android.net.Uri;

import com.iw.jksecurities.R;

import java.io.File;

import app.core.DownloadListener2;
import app.core.LoadingDialog;
import app.core.MintUtils;

/** The insurance statement download of InsuranceFragment: the file is offered to open or share once it is saved. */
public final class InsuranceResponseListener implements DownloadListener2 {
    public final InsuranceFragment fragment;

    public InsuranceResponseListener(InsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloaded(File file, Uri uri) {
        LoadingDialog.INSTANCE.dismiss();
        if (fragment.isAdded()) {
            MintUtils.showDownloadDialog(fragment.requireActivity(), fragment.getString(R.string.txt_successfully),
                    fragment.getString(R.string.insurance), "pdf", file, uri);
        }
    }
}
