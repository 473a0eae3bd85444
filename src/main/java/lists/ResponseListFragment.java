/*
 * Inflates a RecyclerView wired to one ListAdapter that is created with the fragment, and exposes
 * the progress and empty views as public fields for outside code to toggle. updateItems swaps in a
 * new set of rows and redraws them. Each row is a single simple_list_item_1 line built from one
 * JSON object's values.
 */
package lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of the rows of a response's result.data (CallbackDispatcher fills it): a progress
 * indicator while it loads, and an empty view when no row came.
 */
public class ResponseListFragment extends Fragment {
    public View progressIndicator;
    public View emptyView;
    /**
     * Created with the fragment, so rows can be passed in before onCreateView; they appear once
     * the view attaches this adapter.
     */
    public final ListAdapter listAdapter = new ListAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_response_list, container, false);
        progressIndicator = view.findViewById(R.id.progressIndicator);
        emptyView = view.findViewById(R.id.emptyView);
        RecyclerView list = view.findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(listAdapter);
        return view;
    }

    /** One row a JSON object: its values in key order. */
    public static final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<JSONObject> items = new ArrayList<>();
        public String type = "";

        /**
         * Replaces the rows rather than appending; an empty list clears the screen, and
         * notifyDataSetChanged redraws every row.
         */
        public void updateItems(String type, List<JSONObject> list) {
            this.type = type;
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row
            // view.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject item = items.get(position);
            StringBuilder text = new StringBuilder();
            // Values follow the object's key iteration order and are joined by two spaces, e.g.
            // {"name":"A","amt":5} becomes "A  5".
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                // The separator goes only between values, never before the first.
                if (text.length() > 0) {
                    text.append("  ");
                }
                text.append(item.optString(keys.next()));
            }
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(text);
        }
    }
}
