/*
 * Binds a list of JSONObject rows, one per market index, to rows inflated from item_market_update.
 * The adapter keeps the caller's list itself, not a copy, so additions or removals show only once
 * the adapter is notified of them.
 */
package market;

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

/** One row per market index: its name, close, and the change and change % in green or red. */
public final class MarketUpdateAdapter extends RecyclerView.Adapter<MarketUpdateAdapter.Holder> {
    public final Context context;
    public final ArrayList<JSONObject> items;

    public MarketUpdateAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the three text views once per inflated row, so each rebind of a recycled row reuses
     * them.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView close;
        final TextView change;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvIndexName);
            close = view.findViewById(R.id.tvIndexClose);
            change = view.findViewById(R.id.tvIndexChange);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while parent still
        // supplies the row's layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_market_update, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        holder.name.setText(item.optString("IndexName"));
        holder.close.setText(item.optString("Close"));
        String change = item.optString("Change");
        holder.change.setText(change + " (" + item.optString("ChangePercent") + "%)");
        // The colour rests only on a leading minus in the Change text: "-12.5" is red, while
        // "12.5" or "+12.5" is green, shown for example as "-12.5 (-0.6%)".
        holder.change.setTextColor(ContextCompat.getColor(context,
                change.startsWith("-") ? R.color.colorFactSheetRed : R.color.colorVerifiedGreen));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
