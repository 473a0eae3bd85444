package callbacks;

import androidx.fragment.app.Fragment;

import app.dashboard3.FragmentComponentBuilder;
import app.dashboard3.FundListAdapter2;

/** A holdings list: a tapped row (DataClickListener) opens the holding on the host's screen 32. */
public class HoldingsFragment extends Fragment {
    public FundListAdapter2 adapter;
    public FundListAdapter2.Navigator host;

    /** The list's row-tap receiver. */
    public static class HoldingsFragmentImpl implements FragmentComponentBuilder.Listener {
        public final HoldingsFragment outer;

        public HoldingsFragmentImpl(HoldingsFragment outer) {
            this.outer = outer;
        }
    }
}
