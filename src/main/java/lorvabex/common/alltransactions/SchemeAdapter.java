package lorvabex.common.alltransactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The rows of the fund and scheme picker: a fund list shows fundName, a scheme list the first of
 * schemeGroupName, name and schemeName that the row has. A tapped row goes to the listener.
 */
public final class SchemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told which row was picked. */
    public interface SchemeSelectListener {
        void onSchemeSelected(int position, JSONObject item);
    }

    public ArrayList<JSONObject> items;
    public final SchemeSelectListener listener;
    public String type = "";

    public SchemeAdapter(ArrayList<JSONObject> items, SchemeSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** Shows list; type is "fund" for fund houses, anything else for schemes. */
    public void updateList(String type, ArrayList<JSONObject> list) {
        this.type = type;
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        String key = "fund".equals(type) ? "fundName"
                : item.has("schemeGroupName") ? "schemeGroupName" : item.has("name") ? "name" : "schemeName";
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.optString(key));
        holder.itemView.setOnClickListener(v -> listener.onSchemeSelected(holder.getBindingAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
