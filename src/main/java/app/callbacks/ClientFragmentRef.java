package app.callbacks;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

/**
 * A list screen that is told which row was tapped (app.dashboard3's Indexed* click listeners), and
 * whose holdings screen PositionClickListener opens a tapped holding from.
 */
public abstract class ClientFragmentRef implements app.dashboard3.HoldingsHostRef {
    public abstract void onPositionClicked(int position);

    /** The holdings screen the rows belong to. */
    public HoldingsScreen fragment;

    /** A client's holdings: flow "1005" opens a holding on screen 31, any other on screen 32. */
    public static class HoldingsScreen extends Fragment {
        public final HoldingsRows adapter = new HoldingsRows();
        public String flowType = "";
        public boolean activeFolio;
        public ClientActivity activity;
    }

    /** The holdings the screen lists, in row order. */
    public static class HoldingsRows {
        public final ArrayList<JSONObject> holdings = new ArrayList<>();
    }
}
