package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.model.ProfileItem;
import lorvabex.common.onboarding.IncompleteProfileActivity;

import java.util.ArrayList;

/** The incomplete-profile steps, one row each (its icon, background and title); a tap goes to the activity's onItemClick. */
public final class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.RowHolder> {
    public final Context context;
    public final ArrayList items;
    public final IncompleteProfileActivity listener;

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvName);
        }
    }

    public ProfileAdapter(Context context, ArrayList items, IncompleteProfileActivity listener) {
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
        ProfileItem item = (ProfileItem) items.get(position);
        holder.itemView.setBackgroundResource(item.background);
        holder.title.setText(item.title);
        holder.title.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
