package callbacks;

import androidx.fragment.app.Fragment;

/**
 * A screen whose content comes from its requests. Its retry tap (ClickDispatcher 27) builds the
 * screen again, which sends the requests again.
 */
public class CallbackFragment extends Fragment {
    /** Detaches and attaches this fragment, so its view and its requests are made again. */
    public void reload() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }
}
