package app.folios;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import app.callbacks.FolioFragment;

/**
 * The folio list with an update of its own: progressDialog shows while the update runs, and
 * ResponseCallback2 mode 9 closes it and loads the folios again once the server accepts it.
 */
public class FolioListFragment extends FolioFragment {
    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog progressDialog;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        progressDialog = new ProgressDialog(context);
    }

    public void refreshFolios() {
        loadFolios();
    }

    /** The loader and the list that a failed load (ResultDispatcher kind 12) swaps back. */
    public com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    public android.view.View contentView;

    /** Asks for the storage grant that the document picker needs on Android 10 and lower. */
    public void requestPermission(int requestCode) {
        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    /** Opens the system document picker. */
    public void openDocumentPicker() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 12);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12 && grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            openDocumentPicker();
        }
    }
}
