package app.purchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * The purchase's confirmation step. Its done button (ResultDispatcher) shows the progress while
 * the order goes out.
 */
public class PurchaseConfirmFragment extends Fragment {
    private ProgressBar progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        progress = new ProgressBar(requireContext());
        progress.setVisibility(View.GONE);
        return progress;
    }

    /** Shows (true) or hides the progress. */
    public void toggleProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
