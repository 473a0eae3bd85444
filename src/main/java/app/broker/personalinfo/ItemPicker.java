/*
 * An adapter over a list it shares with its caller. The constructor keeps the caller's list
 * reference, so changes to that list appear after a notify call. Each bind copies three fields
 * into item_row_incomplete_profile, and the click listener carries the position as it was at bind
 * time.
 */
package app.broker.personalinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The broker's pending NSE onboardings, one row each (investor, PAN, IIN); a tap hands the row's
 * position to the listener.
 */
public final class ItemPicker extends RecyclerView.Adapter<ItemPicker.RowHolder> {

    /** What the list's screen does with a tapped or changed row. */
    public interface ItemSelectListener {
        void onItemClick(int position);

        void onItemChanged(int position, JSONObject item);
    }

    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final ItemSelectListener listener;
    /** The onboarding status the rows were listed under. */
    public String status = "";

    public ItemPicker(Context context, UserSession session, ArrayList<JSONObject> items, ItemSelectListener listener) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * tree.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView pan;
        final TextView iin;

        RowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            pan = view.findViewById(R.id.tvPan);
            // The IIN is shown in the view whose id is tvStatus.
            iin = view.findViewById(R.id.tvStatus);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row_incomplete_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        JSONObject item = items.get(position);
        // A row with an investorName key shows it, even when it is empty; otherwise name is shown,
        // and optString gives "" when neither key exists.
        holder.name.setText(item.has("investorName") ? item.optString("investorName") : item.optString("name"));
        holder.pan.setText(item.optString("pan"));
        holder.iin.setText(item.optString("iinid"));
        // The position is fixed when the row is bound. If rows move without a rebind, the listener
        // receives the old position.
        holder.itemView.setOnClickListener(new IndexClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
