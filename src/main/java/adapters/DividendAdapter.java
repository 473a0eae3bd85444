/*
 * Binds each JSON row of the dividend report to item_dividend_report. The scheme label comes from
 * the ScheduleGroup's keyOf for that row and the date is shown as given. The reinvested, paid-out
 * and TDS amounts are each formatted to two decimals. The list is held by reference, so the caller
 * changes it and then notifies the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.List;
import java.util.Locale;

import dividend.ScheduleGroup;
import org.json.JSONObject;

/** The dividend report's rows: scheme, payment date, and the reinvested, paid out and TDS amounts. */
public final class DividendAdapter extends RecyclerView.Adapter<DividendAdapter.DividendViewHolder> {
    public final List<JSONObject> list;
    /**
     * Used only to derive each row's scheme label through keyOf.
     */
    private final ScheduleGroup group;

    public DividendAdapter(Context context, List<JSONObject> list, ScheduleGroup group) {
        this.list = list;
        this.group = group;
    }

    @Override
    public DividendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DividendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dividend_report, parent, false));
    }

    @Override
    public void onBindViewHolder(DividendViewHolder holder, int position) {
        JSONObject row = list.get(position);
        // The label comes from keyOf rather than from a field of the row.
        holder.scheme.setText(group.keyOf(row));
        holder.date.setText(row.optString("date"));
        // Locale.US keeps "." as the decimal mark on every device. A missing or non-numeric value
        // falls back to 0, giving "0.00". A value of 1234.5 gives "1234.50", with no grouping.
        holder.reinvest.setText(String.format(Locale.US, "%.2f", row.optDouble("reinvest", 0)));
        holder.payout.setText(String.format(Locale.US, "%.2f", row.optDouble("payout", 0)));
        holder.tds.setText(String.format(Locale.US, "%.2f", row.optDouble("tdsAmount", 0)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class DividendViewHolder extends RecyclerView.ViewHolder {
        final TextView scheme, date, reinvest, payout, tds;

        DividendViewHolder(View view) {
            super(view);
            scheme = view.findViewById(R.id.tvDividendScheme);
            date = view.findViewById(R.id.tvDividendDate);
            reinvest = view.findViewById(R.id.tvDividendReinvest);
            payout = view.findViewById(R.id.tvDividendPayout);
            tds = view.findViewById(R.id.tvDividendTds);
        }
    }
}
