/*
 * Shows any list as plain rows, each one a TextView built in code. A row's text is its item passed
 * through String.valueOf, and a tap on the row goes to ViewClickListener with kind 14 and the
 * row's holder.
 */
package options;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dashboard.menu.ViewClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of options; a tap hands the option's index and the option to onItemClick. */
public final class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.OptionViewHolder> {
    public final List<?> items;
    public final Function2<Integer, Object, Unit> onItemClick;

    public OptionListAdapter(List<?> items, Function2<Integer, Object, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public OptionViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // The padding is in raw pixels, not dp, so rows look smaller on denser screens.
        label.setPadding(32, 24, 32, 24);
        return new OptionViewHolder(label);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // String.valueOf prints a null item as "null" and any other item through its toString.
        holder.label.setText(String.valueOf(items.get(position)));
        // The listener is set again on each bind, so a recycled row drops the listener of the item
        // it showed before.
        holder.itemView.setOnClickListener(new ViewClickListener(this, 14, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
