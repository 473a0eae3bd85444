/*
 * Binds a list of JSON objects to rows inflated from one layout in a RecyclerView, one row per
 * list element. Each row shows the object's symbol, level name, formula and value as text.
 * optString is used for each field, so a missing key shows as an empty string.
 */
package app.dashboard3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import app.listener.RetirementItem;

import org.json.JSONObject;

public final class MyJourneySofarAdapter extends RecyclerView.Adapter<MyJourneySofarAdapter.JourneyViewHolder> {
    /**
     * Count and binding read this list directly, so the item count is always its current size.
     */
    public ArrayList<JSONObject> items;

    public MyJourneySofarAdapter(ArrayList<JSONObject> arrayList, RetirementItem retirementItem) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(JourneyViewHolder journeyViewHolder, int i) {
        // Any exception while binding is swallowed, so fields not yet set keep whatever text the
        // recycled view held before.
        try {
            JSONObject item = this.items.get(i);
            journeyViewHolder.symbolText.setText(item.optString("symbol"));
            journeyViewHolder.levelNameText.setText(item.optString("levelName"));
            String optString = item.optString("levelName");
            journeyViewHolder.levelNameText.setText(optString);
            journeyViewHolder.formulaText.setText(item.optString("formula"));
            journeyViewHolder.valueText.setText(item.optString("value"));
        } catch (Exception unused) {
        }

        // Set outside the try so every row, even one whose binding failed, gets a listener that
        // does nothing on click.
        journeyViewHolder.itemView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final JourneyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_myjourney_sofar_adapter, viewGroup, false);
        return new JourneyViewHolder(inflate);
    }

    public final class JourneyViewHolder extends RecyclerView.ViewHolder {
        public TextView levelNameText;
        public TextView valueText;
        public TextView formulaText;
        public TextView symbolText;

        /**
         * Looks up the four text views once per holder so each bind can reuse them without
         * searching the layout again.
         */
        public JourneyViewHolder(View view) {
            super(view);
            levelNameText = (TextView) view.findViewById(R.id.tvName);
            valueText = (TextView) view.findViewById(R.id.tvValue);
            formulaText = (TextView) view.findViewById(R.id.tvFormula);
            symbolText = (TextView) view.findViewById(R.id.tvAlphabetSymbol);
        }
    }
}
