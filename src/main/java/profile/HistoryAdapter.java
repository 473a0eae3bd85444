/*
 * Shows each JSONObject of the list as one text row, its desc in the platform's simple_list_item_1
 * layout. Answers are told apart from questions only by their type field.
 */
package profile;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/** The questionnaire so far: each entry's desc, questions on the left and answers on the right. */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> items;

    public HistoryAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The text
        // view is looked up again on each bind.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject entry = items.get(position);
        TextView text = holder.itemView.findViewById(android.R.id.text1);
        text.setText(entry.optString("desc"));
        // Only type "isAns" aligns right; any other or missing type aligns left. Alignment is set
        // on every bind, so a recycled row never keeps its last entry's side.
        text.setGravity("isAns".equals(entry.optString("type")) ? Gravity.END : Gravity.START);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
