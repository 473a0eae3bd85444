/*
 * RecyclerView adapter listing ElssRetirement entries; each row shows the entry's title and its
 * avtar drawable in an item_elss_retirement binding. Clicking a row runs a ClickDispatcher built
 * from the entry, 4 and this adapter. setItems, and updateList which forwards to it, swap in a new
 * list and redraw all rows.
 */
package app.dashboard3;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clientsearch.ClickDispatcher;
import app.databinding.ImageTextBinding;

import com.iw.jksecurities.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RetirementAdapter extends RecyclerView.Adapter {
    public final RetirementListener listener;
    /**
     * Stays null until setItems is called. getItemCount reports 0 in that state, and
     * onBindViewHolder throws.
     */
    public List<ElssRetirement> items;

    public RetirementAdapter(androidx.fragment.app.FragmentActivity fragment, RetirementListener listener) {
        // A null listener fails here at construction rather than later.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final RetirementViewHolder h = (RetirementViewHolder) holder;
        List<ElssRetirement> list = this.items;
        Intrinsics.checkNotNull(list);
        final ElssRetirement entry = list.get(i);

        TextView textView = h.binding.titleText;
        textView.setText(entry.title);
        h.binding.iconView.setImageResource(entry.avtar);
        // A new dispatcher is made on each bind, so the click follows the entry now shown in a
        // recycled row.
        h.binding.getRoot().setOnClickListener(new ClickDispatcher(entry, 4, RetirementAdapter.this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater from = androidx.activity.JoinAndInflateRoutines.inflaterOf(parent, "parent");
        ImageTextBinding binding = (ImageTextBinding) ViewDataBinding.inflateInternal(from, R.layout.item_elss_retirement, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RetirementViewHolder(binding);
    }

    /**
     * It is an inner class, not a static one, so each holder also keeps a reference to its
     * adapter.
     */
    public final class RetirementViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public RetirementViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.getRoot());
            this.binding = imageTextBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<ElssRetirement> list = this.items;
        return list != null ? list.size() : 0;
    }

    @android.annotation.SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(List<ElssRetirement> items) {
        Intrinsics.checkNotNullParameter(items, "list");
        // The old list is emptied in place, so any other holder of it sees it cleared. Passing the
        // very list already held empties it before it is kept, which leaves zero rows.
        List<ElssRetirement> list = this.items;
        if (list != null) {
            list.clear();
        }
        this.items = items;
        // Redraws every row without a diff; the lint check for this is suppressed above.
        notifyDataSetChanged();
    }

    /** The categories to show, as setItems takes them. */
    public final void updateList(List<ElssRetirement> items) {
        setItems(items);
    }
}
