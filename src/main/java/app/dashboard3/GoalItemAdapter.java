/*
 * Shows one selectable row per goal in a group of the goal tab. setItems copies the given goals
 * into the adapter's own list, records the group's goalType and redraws every row. Each bind shows
 * the goal's schemeName and resets the check box to unchecked. It then gives the check box an
 * ActionClickListener with fresh state flags, and gives the whole row a ClickDispatcher carrying
 * the code 6 and the goal.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import app.core.UserSession;
import app.ui.click.ClickDispatcher;

/**
 * One group of goals on the goal tab (allocated, fully allocated or unallocated); a tap hands the
 * goal to the tab, and its check box picks the goal while it may be picked.
 */
public final class GoalItemAdapter extends RecyclerView.Adapter<GoalItemAdapter.GoalViewHolder> {
    public final UserSession session;
    public final Context context;
    public final FundDataCallback listener;
    /**
     * Kept as the adapter's own list, so later changes to the caller's list only show after the
     * next setItems.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();
    public String goalType = "";

    public GoalItemAdapter(UserSession session, Context context, FundDataCallback listener) {
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<JSONObject> goals, String goalType) {
        items.clear();
        // Copies the entries, replacing the previous group's goals entirely.
        items.addAll(goals);
        this.goalType = goalType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The row's views, as the click listeners read them. */
    public static final class GoalRowViews {
        public final CheckBox cbSelect;
        public final TextView tvName;

        GoalRowViews(View root) {
            cbSelect = root.findViewById(R.id.cbSelect);
            tvName = root.findViewById(R.id.tvName);
        }
    }

    public static final class GoalViewHolder extends RecyclerView.ViewHolder {
        public final GoalRowViews binding;

        GoalViewHolder(View itemView) {
            super(itemView);
            binding = new GoalRowViews(itemView);
        }
    }

    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal_select, parent, false);
        return new GoalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalViewHolder holder, int position) {
        JSONObject goal = items.get(position);
        holder.binding.tvName.setText(goal.optString("schemeName"));
        // A BooleanRef starts false. A new pair of flags per bind means a recycled holder never
        // carries the previous goal's checked or disabled state to the next goal. The check box is
        // reset on the next line to match.
        Ref.BooleanRef isChecked = new Ref.BooleanRef();
        holder.binding.cbSelect.setChecked(false);
        Ref.BooleanRef isClickDisabled = new Ref.BooleanRef();
        holder.binding.cbSelect.setOnClickListener(new ActionClickListener(isChecked, holder, isClickDisabled, this, goal));
        // The whole row, not only the check box, sends the goal with code 6.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, goal));
    }
}
