/*
 * Binds dashboard menu entries into RecyclerView rows; each entry is a JSON object with a title
 * and a drawable resource id. Every row's container gets a DashboardMenuClickListener holding this
 * adapter, the entry and its bind-time position, so click handling happens there. The listener
 * passed to the constructor is only stored here.
 */
package app.dashboard3;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DashboardMenuAdapter
        extends RecyclerView.Adapter<DashboardMenuAdapter.DashboardMenuViewHolder> {

    /**
     * Read directly by position in onBindViewHolder and getItemCount; the constructor keeps the
     * caller's list rather than a copy.
     */
    public List<JSONObject> menuItems;
    public DashboardMenuListener listener;

    /**
     * Declares no methods; it only serves as the type of the stored listener.
     */
    public interface DashboardMenuListener {
    }

    public DashboardMenuAdapter(
            ArrayList<JSONObject> menuItems,
            DashboardMenuListener listener
    ) {
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DashboardMenuViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_dashboard_menu, parent, false);

        return new DashboardMenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull DashboardMenuViewHolder holder,
            @SuppressLint("RecyclerView") int position
    ) {

        JSONObject data = menuItems.get(position);

        holder.titleView.setText(
                data.optString("ChildTitle")
        );

        // MenuIcon must hold a drawable resource id as an int; a missing key gives 0 from optInt.
        holder.iconView.setImageResource(
                data.optInt("MenuIcon")
        );

        // The position is captured at bind time, as the SuppressLint on the parameter
        // acknowledges. If rows move without being rebound, the listener keeps the old index.
        holder.container.setOnClickListener(
                new DashboardMenuClickListener(this, data, position)
        );
    }

    public final class DashboardMenuViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout container;
        public ImageView iconView;

        public DashboardMenuViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView =
                    itemView.findViewById(R.id.tv_dashboard_menu_title);

            container =
                    itemView.findViewById(R.id.ll_menu);

            iconView =
                    itemView.findViewById(R.id.iv_menu_icons);
        }
    }
}
