/*
 * Binds watchlist JSON objects to rows inflated from item_watch_list. Each holder caches its four
 * text views, so binding does no view lookups. setItems and updateList both take the caller's list
 * by reference and redraw every row, so the list must be non-null because getItemCount reads its
 * size. The change text's colour depends only on whether the changePercent string starts with a
 * minus sign.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONObject;

/** Watchlist rows: scheme name, category, latest NAV and its change % in green or red. */
public final class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.Holder> {
    public final Context context;
    public ArrayList<JSONObject> items;

    public WatchListAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<JSONObject> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Delegates to setItems, so both names lead to the same swap and full redraw.
     */
    public void updateList(ArrayList<JSONObject> items) {
        setItems(items);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView category;
        final TextView nav;
        final TextView change;

        Holder(View view) {
            super(view);
            // The lookups run once per holder, not on each bind.
            name = view.findViewById(R.id.tvSchemeName);
            category = view.findViewById(R.id.tvCategory);
            nav = view.findViewById(R.id.tvNav);
            change = view.findViewById(R.id.tvChange);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the theme comes from
        // the context given to the constructor.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_watch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        holder.name.setText(item.optString("name"));
        holder.category.setText(item.optString("category"));
        // The currency string, a space and the raw currentNAV text are joined without any number
        // formatting.
        holder.nav.setText(context.getString(R.string.Rs) + " " + item.optString("currentNAV"));
        String change = item.optString("changePercent");
        holder.change.setText(change + "%");
        // "-1.25" shows as "-1.25%" in red and "0.80" as "0.80%" in green. A missing key also
        // shows green, because only a leading minus sign selects red.
        holder.change.setTextColor(ContextCompat.getColor(context,
                change.startsWith("-") ? R.color.colorFactSheetRed : R.color.colorVerifiedGreen));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row whose place on screen is watched while the list scrolls. */
    public static final class ScrollTarget {
        public android.view.View view;
    }
}
