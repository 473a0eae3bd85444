package lorvabex.common.allprofiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.core.UserSession;

/**
 * An investor's exchange profiles, one row each (name, PAN, client code); a tap hands the row to
 * the screen, which saves that profile on the exchange.
 */
public final class InvestProfileAdapter extends RecyclerView.Adapter<InvestProfileAdapter.RowHolder> {

    /** What the profile list screen does with a tapped row. */
    public interface OnItemActionListener {
        void onItemAction(int position, JSONObject item);

        void saveProfileAt(int position);
    }

    /** A row tapped in a profile picker dialog. */
    public interface OnProfileClickListener {
        void onItemClicked(int position, JSONObject item);
    }

    /** A profile chosen by its position. */
    public interface ProfileClickListener {
        void onProfileClick(int position);

        void onProfileClicked(int position);
    }

    public final Context context;
    public final UserSession session;
    public final ArrayList<JSONObject> items;
    public final OnItemActionListener listener;

    public InvestProfileAdapter(Context context, UserSession session, ArrayList<JSONObject> items, OnItemActionListener listener) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.listener = listener;
    }

    /** A fresh list after an add replaces the rows; a further page is appended. */
    public void refresh(ArrayList<JSONObject> profiles, boolean isAddOperation) {
        if (isAddOperation) {
            items.clear();
        }
        items.addAll(profiles);
        notifyDataSetChanged();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView pan;
        final TextView code;

        RowHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            pan = view.findViewById(R.id.tvPan);
            code = view.findViewById(R.id.tvStatus);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row_incomplete_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.name.setText(item.has("investorName") ? item.optString("investorName") : item.optString("name"));
        holder.pan.setText(item.optString("pan"));
        holder.code.setText(item.optString("uccid"));
        holder.itemView.setOnClickListener(v -> {
            listener.onItemAction(position, item);
            listener.saveProfileAt(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
