/*
 * Lists the users an onboarding can continue for in the platform's two-line row, name above PAN. A
 * tapped user's JSON object goes to the listener's onResponse.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/** The users an onboarding can continue for: name and PAN; a tapped user goes to the listener. */
public final class SelectUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<JSONObject> items;
    /**
     * A raw Volley Response.Listener used here only as a callback that gets the chosen user's JSON
     * object, not a network reply.
     */
    public final Response.Listener listener;

    public SelectUserAdapter(ArrayList<JSONObject> items, Response.Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject user = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(user.optString("name"));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(user.optString("pan"));
        // Missing "name" or "pan" shows as empty text, but the tap still passes the whole object.
        holder.itemView.setOnClickListener(v -> listener.onResponse(user));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
