/*
 * Lists a question's choices as plain one-line rows from the platform's simple_list_item_1 layout,
 * each showing the option's "option" text. The adapter keeps the given list instead of copying it,
 * so changes the caller makes appear after a notify call. Each row's click goes to a
 * ViewActionListener that carries the listener and that row's option.
 */
package lorvabex.common.riskProfile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ViewActionListener;

import java.util.ArrayList;

import org.json.JSONObject;

/** The choices of the current question; a tapped choice goes to the listener. */
public final class RiskProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told which choice was picked. */
    public interface OnItemClickListener {
        void onOptionSelected(JSONObject option, boolean isQuestion);
    }

    public final ArrayList<JSONObject> items;
    public final OnItemClickListener listener;

    public RiskProfileAdapter(ArrayList<JSONObject> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An empty anonymous subclass is needed because ViewHolder is abstract, and the row needs
        // no extra fields.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject option = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(option.optString("option"));
        holder.itemView.setOnClickListener(new ViewActionListener(listener, 14, option));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
