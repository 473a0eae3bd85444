/*
 * Binds the transactions of one ELSS holding, held as JSONObjects, into Android's two-line list
 * item: the first line joins the date and transaction type, the second shows the amount as whole
 * rupees. The adapter keeps and changes the very list it is given, and updateList refills that
 * list in place before redrawing every row.
 */
package app.elss;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

/** The transactions of one ELSS holding: date and type, and the amount. */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.RowHolder> {
    /** What a row tap tells the screen; the ELSS transaction screen listens to nothing. */
    public interface TransactionAdapterListener {
    }

    public final Activity activity;
    public final ArrayList<JSONObject> list;
    public final TransactionAdapterListener listener;

    public TransactionAdapter(Activity activity, ArrayList<JSONObject> list, TransactionAdapterListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    /**
     * The shared list is cleared before the rows are copied in, so passing the adapter's own list
     * here would leave it empty.
     */
    public void updateList(ArrayList<JSONObject> rows) {
        list.clear();
        list.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's simple_list_item_2 layout supplies the text1 and text2 views that
        // RowHolder looks up.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        JSONObject row = list.get(position);
        // Indian English currency format with no fraction digits, so 2500.75 rounds to 2,501 and
        // 150000 is grouped as 1,50,000.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        format.setMaximumFractionDigits(0);
        holder.first.setText(row.optString("date") + "  " + row.optString("txnType"));
        // A missing or non-numeric amount shows as zero.
        holder.second.setText(format.format(row.optDouble("amount", 0)));
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView first;
        final TextView second;

        RowHolder(View view) {
            super(view);
            first = view.findViewById(android.R.id.text1);
            second = view.findViewById(android.R.id.text2);
        }
    }
}
