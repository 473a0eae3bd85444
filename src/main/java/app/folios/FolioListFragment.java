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
}
