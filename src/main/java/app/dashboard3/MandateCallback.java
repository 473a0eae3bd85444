/*
 * Shows the mandates an order may use as single-choice rows, with at most one checked. setMandates
 * replaces the list, marks every position unpicked and redraws; updateItems and onMandatesLoaded
 * simply call it. A tap marks only the tapped position and redraws, so the earlier check clears.
 * When type is "NoMandate", every row shows a disabled "No mandate" line instead.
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
import java.util.HashMap;

/**
 * The mandates an order may be paid by, one of which is picked (selectedMandatePosition marks it).
 * type is the list's kind, "NoMandate" when the investor has none (one empty row then).
 */
public final class MandateCallback extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<JSONObject> mandateList = new ArrayList<>();
    /**
     * One entry per position, true only for the picked mandate.
     */
    public final HashMap<Integer, Boolean> selectedMandatePosition = new HashMap<>();
    public String type = "";

    public MandateCallback(Context context) {
        this.context = context;
    }

    public void setMandates(String type, ArrayList<JSONObject> list) {
        this.type = type;
        // Used as given, not copied.
        mandateList = list;
        selectedMandatePosition.clear();
        for (int i = 0; i < list.size(); i++) {
            selectedMandatePosition.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void updateItems(String type, ArrayList<JSONObject> list) {
        setMandates(type, list);
    }

    @Override
    public int getItemCount() {
        return mandateList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckedTextView row = (CheckedTextView) holder.itemView;
        JSONObject mandate = mandateList.get(position);
        // Each row in this mode shows the same text. Disabling it also stops a click listener left
        // over from an earlier bind of a recycled holder.
        if ("NoMandate".equals(type)) {
            row.setText("No mandate");
            row.setEnabled(false);
            return;
        }
        // Re-enables the row, because a recycled holder may have been disabled as a "No mandate"
        // row.
        row.setEnabled(true);
        row.setText(mandate.optString("bankName") + " " + mandate.optString("accountNo") + " " + mandate.optString("amount"));
        // A missing key gives null, which Boolean.TRUE.equals treats as unchecked.
        row.setChecked(Boolean.TRUE.equals(selectedMandatePosition.get(position)));
        row.setOnClickListener(v -> {
            // Reads the position at tap time rather than at bind time, so it stays right after
            // rows shift. For example, a tap on row 2 of 3 leaves {0: false, 1: false, 2: true}.
            // If the holder is no longer bound, the position is -1, no entry matches and every
            // entry is cleared.
            int picked = holder.getBindingAdapterPosition();
            for (int i = 0; i < mandateList.size(); i++) {
                selectedMandatePosition.put(i, i == picked);
            }
            // Redraws every row, so the previously checked row clears as well as the new one being
            // checked.
            notifyDataSetChanged();
        });
    }

    /** The mandates fetched for a SIP, under the name the response handlers call. */
    public void onMandatesLoaded(String type, ArrayList<JSONObject> list) {
        setMandates(type, list);
    }
}
