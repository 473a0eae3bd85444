/*
 * Shows new fund offers in the platform's two-line list row: the scheme name on top, and "category
 * | start to end" below. A tap hands that offer's JSON object to listener.onResult. The list is
 * held by reference.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nfo.callbacks.NfoResponseListener;

import org.json.JSONObject;

/** New fund offers: scheme name, category and offer period; a tapped offer goes to the listener to invest. */
public final class NfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> nfoList;
    public final NfoResponseListener listener;

    public NfoAdapter(Context context, ArrayList<JSONObject> nfoList, NfoResponseListener listener) {
        this.context = context;
        this.nfoList = nfoList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Its views are
        // looked up again on each bind.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject nfo = nfoList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(nfo.optString("schemeName"));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(nfo.optString("category") + " | "
                + nfo.optString("nfoStartDate") + " to " + nfo.optString("nfoEndDate"));
        // The listener is called without a null check, so it must be set before any row can be
        // tapped.
        holder.itemView.setOnClickListener(v -> listener.onResult(nfo));
    }

    @Override
    public int getItemCount() {
        return nfoList.size();
    }
}
