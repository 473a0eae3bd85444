package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;

/**
 * A list screen as its request callbacks reach it (FieldParamRequest, ListResponseListener, its
 * error and session-expiry listeners): the session its requests send, the context replies are
 * handled with, and the list that a reply fills or swaps for the empty view.
 */
public abstract class ListFragment2 extends Fragment {
    /** The list's adapter: it shows the loaded rows in place of the shown ones. */
    public interface ItemsAdapter {
        void updateList(List<JSONObject> shown, List<JSONObject> loaded);
    }

    public UserSession session;
    public Context requestTag;
    public ItemsAdapter adapter;
    public List<JSONObject> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public View emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        requestTag = context;
    }
}
