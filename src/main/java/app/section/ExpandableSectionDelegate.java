package app.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The scheme search results: one row per scheme group, named by schemeGroupName (else
 * schemeName) with its category; a tapped row is handed to the SectionClickListener.
 */
public final class ExpandableSectionDelegate {
    /** Told which result was picked. */
    public interface SectionClickListener {
        void onSectionClick(JSONObject section);
    }

    public final Context context;
    public final SectionClickListener listener;
    public final SectionAdapter adapter = new SectionAdapter();
    public String filterType = "";

    public ExpandableSectionDelegate(Context context, SectionClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Replaces the rows; filterType is the kind of list shown. */
    public void setItems(String filterType, ArrayList<JSONObject> items) {
        this.filterType = filterType;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<JSONObject> items = new ArrayList<>();

        /** A tapped section goes to the listener. */
        public void selectSection(JSONObject section) {
            listener.onSectionClick(section);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject item = items.get(position);
            TextView name = holder.itemView.findViewById(android.R.id.text1);
            TextView category = holder.itemView.findViewById(android.R.id.text2);
            name.setText(item.has("schemeGroupName") ? item.optString("schemeGroupName") : item.optString("schemeName"));
            category.setText(item.optString("category"));
            holder.itemView.setOnClickListener(v -> selectSection(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
