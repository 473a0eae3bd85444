/*
 * Shows an array of year strings as clickable rows and colours one of them as selected.
 * selectedIndex highlights the matching row. While selectionEnabled is false, updateColors then
 * repaints each bound row and highlights only position 7. Clicks go to PeriodClickListener with
 * the holder, the listener and the position.
 */
package app.broker.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.customView.CustomTextViewLight;

public final class YearAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * -1 matches no position, so no row is highlighted until this is set.
     */
    public int selectedIndex = -1;
    /**
     * Starts false, so updateColors runs on every bind until something sets this to true.
     */
    public boolean selectionEnabled = false;
    public String[] years;
    public YearSelectListener listener;
    public Context context;


    public YearAdapter(BrokerActivity activity, String[] years, YearSelectListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.years = years;
        this.listener = listener;
        this.context = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.year_view_item, parent, false);
        return new YearViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        YearViewHolder holder = (YearViewHolder) viewHolder;
        YearSelectListener listener = this.listener;
        String currentYear = years[position];
        holder.yearText.setText(currentYear);
        holder.itemView.setOnClickListener(new PeriodClickListener(holder, listener, position));
        if (this.selectedIndex == position) {
            holder.yearText.setTextColor(context.getResources().getColor(R.color.white));
            holder.yearText.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.yearText.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.yearText.setTextColor(Color.BLACK);
        }

        // Runs after the selection colouring and overrides it. For example, with selectedIndex 2
        // and selection disabled, row 2 is repainted plain and row 7 is highlighted.
        if (!selectionEnabled) {
            holder.updateColors(position);
        }

    }

    @Override
    public final int getItemCount() {
        return years.length;
    }

    public final class YearViewHolder extends RecyclerView.ViewHolder {

        public CustomTextViewLight yearText;

        /** The adapter of this row, whose selection a click updates. */
        public final YearAdapter adapter = YearAdapter.this;

        public YearViewHolder(View view) {
            super(view);
            yearText = view.findViewById(R.id.years);

        }

        /**
         * Colours this holder's text from the position alone; whatever the loop count, the result
         * depends only on whether currentPosition is 7.
         */
        public final void updateColors(int currentPosition) {
            for (int i = 0; i < years.length; i++) {
                if (currentPosition == 7) {
                    yearText.setTextColor(context.getResources().getColor(R.color.white));
                    yearText.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    yearText.setBackgroundColor(context.getResources().getColor(R.color.white));
                    yearText.setTextColor(Color.BLACK);
                }
            }
        }
    }

    public interface YearSelectListener {
    }


}
