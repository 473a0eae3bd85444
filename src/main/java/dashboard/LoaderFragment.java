/*
 * Inflates the pagination loading layout into a binding and gives its loader view a
 * ClickDispatcher of kind 21 that holds this fragment; the view and that one listener are all the
 * screen sets up.
 */
package dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.databinding.LoaderLayoutBinding;

/** A screen that shows only the loading animation; a tap on it (ClickDispatcher 21) stops it. */
public class LoaderFragment extends Fragment {
    /**
     * Set only in onCreateView, so it is null before the view exists.
     */
    public LoaderLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.content_loading_for_pagination, container, false);
        binding.loader.setOnClickListener(new app.listeners.ClickDispatcher(21, this));
        return binding.getRoot();
    }
}
