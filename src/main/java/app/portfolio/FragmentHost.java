package app.portfolio;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** A screen whose requests retry through SessionErrorHandler: its context is its activity. */
public class FragmentHost extends Fragment {
    @Override
    public Activity getContext() {
        return getActivity();
    }
}
