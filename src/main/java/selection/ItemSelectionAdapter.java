/*
 * Shows a list of JSON items as padded text rows in a RecyclerView. Each row's tap goes through
 * ViewClickListener kind 16, which gets the selection listener and that row's item.
 */
package selection;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dashboard.menu.ViewClickListener;

import org.json.JSONObject;

/** Items shown by their "name"; a tap hands the item to the selection listener. */
public final class ItemSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SelectionListener {
        void onItemSelected(JSONObject item);
    }

    public final List<JSONObject> items;
    public final SelectionListener listener;

    public ItemSelectionAdapter(List<JSONObject> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView built in code, so no layout file is inflated; the padding
        // values are pixels, not dp.
        TextView label = new TextView(parent.getContext());
        label.setPadding(32, 24, 32, 24);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // optString gives an empty label when an item has no name.
        JSONObject item = items.get(position);
        ((TextView) holder.itemView).setText(item.optString("name"));
        holder.itemView.setOnClickListener(new ViewClickListener(listener, 16, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
