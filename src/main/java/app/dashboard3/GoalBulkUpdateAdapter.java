/*
 * Shows one editable row per goal and keeps a running total in the dialog's total view. Each row
 * shows the goal's name and its current allocation. Typing into the focused row writes an
 * "updated" object into that row's goal and recounts the total. The goal objects are changed in
 * place, so getItems hands the caller the same objects with their edits attached. setItems swaps
 * in a new list and recounts the total straight away.
 */
package app.dashboard3;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The goals one folio is split over, in the goal tab's bulk update dialog: each row takes the
 * folio's percentage for its goal, kept under "updated" (goalid, folioAllocation), and the total
 * of all rows is shown in the dialog.
 */
public final class GoalBulkUpdateAdapter extends RecyclerView.Adapter<GoalBulkUpdateAdapter.RowHolder> {
    public final Context context;
    public final TextView tvTotal;
    public ArrayList<JSONObject> goalList = new ArrayList<>();
    public String goalId = "";

    public GoalBulkUpdateAdapter(Context context, TextView tvTotal) {
        this.context = context;
        this.tvTotal = tvTotal;
    }

    public ArrayList<JSONObject> getItems() {
        return goalList;
    }

    public void setItems(ArrayList<JSONObject> items) {
        goalList = items;
        showTotal();
    }

    public String getGoalId() {
        return goalId;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, just as showTotal treats it as a total of 0.
        return goalList == null ? 0 : goalList.size();
    }

    /** The allocation a row holds: the edited one, else the folio's current one. */
    static int allocationOf(JSONObject goal) {
        JSONObject updated = goal.optJSONObject("updated");
        // optInt gives 0 when the key is missing or not a number. For example, {"folioAllocation":
        // 40, "updated": {"folioAllocation": 25}} yields 25, and {"folioAllocation": 40} alone
        // yields 40.
        return updated != null ? updated.optInt("folioAllocation") : goal.optInt("folioAllocation");
    }

    void showTotal() {
        int total = 0;
        if (goalList != null) {
            for (JSONObject goal : goalList) {
                total += allocationOf(goal);
            }
        }
        // For example, rows holding 25 and 40 show "Total: 65%"; an empty or null list shows
        // "Total: 0%".
        tvTotal.setText("Total: " + total + "%");
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final EditText etAllocation;
        /**
         * Set on every bind so that the single watcher made for this holder writes to whichever
         * goal the holder shows now, even after recycling.
         */
        JSONObject goal;

        RowHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            etAllocation = itemView.findViewById(R.id.etAllocation);
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bulk_goal_input, parent, false);
        RowHolder holder = new RowHolder(view);
        // The watcher is added once per holder, at creation, so rebinding a recycled holder never
        // stacks more watchers on the field.
        holder.etAllocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                JSONObject goal = holder.goal;
                // setText in onBindViewHolder also fires this callback. Without the focus check,
                // merely showing a row would write an "updated" entry for it.
                if (goal == null || !holder.etAllocation.hasFocus()) return;
                int value;
                try {
                    // An empty field counts as 0. Text that is not an int, such as a lone "-" or a
                    // number past the int range, leaves the last stored value as it was.
                    value = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                try {
                    // A fresh object on each keystroke replaces any earlier "updated" entry, so
                    // only the latest value is kept.
                    JSONObject updated = new JSONObject();
                    updated.put("goalid", goal.optString("goalid"));
                    updated.put("folioAllocation", value);
                    goal.put("updated", updated);
                } catch (JSONException ignored) {
                }
                // Recounts all rows, not just this one, so the total always matches every row's
                // edited or original value.
                showTotal();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        JSONObject goal = goalList.get(position);
        holder.goal = goal;
        holder.tvName.setText(goal.optString("goalName"));
        holder.etAllocation.setText(String.valueOf(allocationOf(goal)));
    }
}
