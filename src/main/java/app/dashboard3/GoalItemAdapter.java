package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import app.ui.click.ClickDispatcher;

/**
 * One group of goals on the goal tab (allocated, fully allocated or unallocated); a tap hands the
 * goal to the tab.
 */
public final class GoalItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final UserSession session;
    public final Context context;
    public final FundDataCallback listener;
    public final ArrayList<JSONObject> items = new ArrayList<>();
    public String goalType = "";

    public GoalItemAdapter(UserSession session, Context context, FundDataCallback listener) {
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<JSONObject> goals, String goalType) {
        items.clear();
        items.addAll(goals);
        this.goalType = goalType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_goals, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JSONObject goal = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(goal.optString("goalName"));
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, goal));
    }
}
