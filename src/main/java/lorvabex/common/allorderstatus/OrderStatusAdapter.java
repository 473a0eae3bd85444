/*
 * Shows the holders who must authenticate an order, one row each, over a list owned by the caller.
 * updateItems swaps in a new status and holder list and redraws. A row counts as done when its
 * holder has isAuthenticate true or the adapter's status is "alreadyAuthByWeb". Done rows show the
 * active check icon and ignore taps. Other rows report their current position to the listener.
 */
package lorvabex.common.allorderstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders of a BSE order who must authenticate it: one row each, marked once authenticated;
 * tapping a holder who still has to authenticate reports the row to the listener.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.HolderRow> {
    public final Context context;
    /**
     * The caller's list itself: updateItems clears and refills it in place, so the caller sees the
     * same contents.
     */
    public final ArrayList<JSONObject> items;
    public final OrderStatusListener listener;
    /** "alreadyAuthByWeb" once the holders authenticated on the exchange's page. */
    public String status = "";

    public OrderStatusAdapter(Context context, ArrayList<JSONObject> items, OrderStatusListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Shows the holders of list with the order's authentication status. */
    public void updateItems(String status, List<JSONObject> list, boolean clear) {
        // The status is stored before the rebind, so every row is redrawn against the new value.
        this.status = status;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Same as updateItems, under another name.
     */
    public void updateHolders(String status, List<JSONObject> list, boolean clear) {
        updateItems(status, list, clear);
    }

    @Override
    public HolderRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HolderRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(HolderRow row, int position) {
        JSONObject holder = items.get(position);
        // The web status marks every row done, whatever each holder's own flag says.
        boolean done = holder.optBoolean("isAuthenticate") || "alreadyAuthByWeb".equals(status);
        row.name.setText(holder.optString("name"));
        row.state.setText(done ? "Authenticated" : "Tap to authenticate");
        row.icon.setImageResource(done ? R.drawable.ic_check_mark_active : R.drawable.ic_check_mark);
        // Done rows get a null listener so a recycled row cannot keep an earlier tap action. The
        // position is read at tap time, so it matches the row's place then, or is RecyclerView's
        // NO_POSITION if the row is gone.
        row.itemView.setOnClickListener(done ? null : v -> listener.onItemChecked(row.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per row so binding does not search the layout again.
     */
    static class HolderRow extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView state;
        final ImageView icon;

        HolderRow(View view) {
            super(view);
            name = view.findViewById(R.id.tvHolderName);
            state = view.findViewById(R.id.tvHolderStatus);
            icon = view.findViewById(R.id.ivHolderAuth);
        }
    }

    /**
     * Receives the adapter position of a tapped holder who still has to authenticate.
     */
    public interface OrderStatusListener {
        void onItemChecked(int index);
    }
}
