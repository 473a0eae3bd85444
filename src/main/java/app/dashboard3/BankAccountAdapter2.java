/*
 * Lists schemes as checkable rows and keeps the picked ones as a set of adapter positions. Any of
 * the three update methods replaces the rows and clears the picks; a row tap flips its position in
 * or out of the set, redraws that row and reports the position to the listener.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The schemes of an order under the payment mode picked for it ("netBanking", "UPI", ...); a tap
 * picks or drops a row and tells the selection listener.
 */
public final class BankAccountAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final SelectionListener listener;
    public final ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * Positions, not objects, so they only stay meaningful until the next update clears them.
     */
    public final ArrayList<Integer> selected = new ArrayList<>();
    public String paymentMode = "";

    public interface SelectionListener {
        void onSelectionChanged(int index);
    }

    public BankAccountAdapter2(Context context, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing here keeps old positions from marking different rows of the new list.
     */
    public void updateItems(String paymentMode, List<JSONObject> list) {
        this.paymentMode = paymentMode;
        items.clear();
        items.addAll(list);
        selected.clear();
        notifyDataSetChanged();
    }

    public void updateList(String paymentMode, List<JSONObject> list) {
        updateItems(paymentMode, list);
    }

    public void updatePaymentMode(String paymentMode, List<JSONObject> list) {
        updateItems(paymentMode, list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's multiple-choice row has a CheckedTextView as its root, which the cast in
        // binding relies on.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckedTextView row = (CheckedTextView) holder.itemView;
        JSONObject scheme = items.get(position);
        row.setText(scheme.optString("schemeName") + " " + scheme.optString("amount"));
        row.setChecked(selected.contains(position));
        row.setOnClickListener(v -> {
            // The boxed Integer makes remove(Object) drop the value; with an int, remove(3) would
            // drop the fourth entry instead of position 3.
            Integer index = holder.getBindingAdapterPosition();
            // Toggle: remove reports false when absent, so the position is added; a second tap on
            // the same row removes it again.
            if (!selected.remove(index)) {
                selected.add(index);
            }
            notifyItemChanged(index);
            if (listener != null) {
                listener.onSelectionChanged(index);
            }
        });
    }
}
