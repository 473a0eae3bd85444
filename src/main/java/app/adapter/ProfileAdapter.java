/*
 * Shows the onboarding steps that are still open, one ProfileItem per row, with its background,
 * icon and title. A tap reports the row's current adapter position and its item to the listener.
 * The items list is the caller's own, held by reference.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.model.ProfileItem;

/** The onboarding steps still open (IncompleteProfileActivity): one row a step, a tap goes to it. */
public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ProfileItem model);
    }

    public final Context context;
    public final ArrayList<ProfileItem> items;
    /**
     * Called without a null check, so it must be given.
     */
    public final OnItemClickListener listener;

    public ProfileAdapter(Context context, ArrayList<ProfileItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row_incomplete_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ProfileItem item = items.get(position);
        // Both background and icon are passed as resource ids, so each item must hold valid
        // drawable ids.
        holder.itemView.setBackgroundResource(item.background);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // The position is read at tap time, so it follows moves made since the bind. It is
        // NO_POSITION (-1) if the row is being removed during a pending layout.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's icon and title views, looked up once when the holder is created.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public RowHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivIcon);
            title = view.findViewById(R.id.tvTitle);
        }
    }
}
