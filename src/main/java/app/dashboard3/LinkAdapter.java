/*
 * Shows each entry of a JSON array of links as one line of the platform's simple list item. Each
 * bind shows the entry's "title", or its "link" when it has no title, and attaches a
 * LinkClickListener holding the holder and the entry. The holder exposes its adapter, so a
 * listener can reach the adapter's context through getAdapter().getContext().
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of links ({"title", "link"}); a tap opens the link in an app that shows it.
 */
public final class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {
    public final Context context;
    public final JSONArray links;

    public LinkAdapter(Context context, JSONArray links) {
        this.context = context;
        this.links = links;
    }

    public Context getContext() {
        return context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the outer adapter, which an inner holder class can reach, so listeners can get
         * to it from the holder.
         */
        public final LinkAdapter owner = LinkAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public LinkAdapter getAdapter() {
            return owner;
        }
    }

    public final class LinkViewHolder extends ViewHolder {
        public LinkViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the array's length on each call, so the count follows the array the caller passed
        // in.
        return links.length();
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        // optJSONObject gives the element at this position only if it is a JSON object. For
        // example, {"link": "x"} with no title shows "x".
        JSONObject link = links.optJSONObject(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(link.optString("title", link.optString("link")));
        // A new listener on each bind, holding this row's own link entry.
        holder.itemView.setOnClickListener(new LinkClickListener(holder, link));
    }
}
