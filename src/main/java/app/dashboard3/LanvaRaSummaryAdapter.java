package app.dashboard3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DateUtilsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The capital-gain sections of the year (short/long term debt and equity, speculation): each row
 * shows the section's name, how many FIFO entries it holds (long term equity: those bought before
 * and after January 2018) and its taxable gain.
 */
public final class LanvaRaSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> items;

    public LanvaRaSummaryAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject section = items.get(position);
        JSONObject data = section.optJSONObject("data");
        int count = 0;
        for (JSONObject part : new JSONObject[] {data, section.optJSONObject("longTermBeforeJan18"), section.optJSONObject("longTermAfterJan18")}) {
            JSONArray fifo = part != null ? part.optJSONArray("fifo") : null;
            count += fifo != null ? fifo.length() : 0;
        }
        JSONObject summary = section.has("summary") ? section.optJSONObject("summary") : data != null ? data.optJSONObject("summary") : null;
        String gain = summary != null ? ": " + DateUtilsKt.formatRupees(summary.optDouble("taxableGain")) : "";
        ((TextView) holder.itemView).setText(section.optString("name") + " (" + count + ")" + gain);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Redraws every row after the items were replaced. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
