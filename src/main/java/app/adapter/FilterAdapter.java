/*
 * Lists either schemes or filter entries as tappable titles, chosen by a type fixed at
 * construction. A type equal to "scheme", ignoring case, reads schemeItems and shows each
 * schemename; any other type reads filterItems and shows each label. Each row's click handler
 * receives the adapter, the position and the row's JSON object. Only schemeItems has a setter
 * here; filterItems is a public field filled from outside.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.JoinAndInflateRoutines;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import peltaren.SchemeSearchSheet;

import com.iw.jksecurities.R;

import app.databinding.FilterItemsLayoutBinding;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import app.listeners2.DialogClickListener2;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import app.broker.ui.ActionClickListener;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String type;
    public final ItemActionListener listener;
    public ArrayList<JSONObject> schemeItems;
    public ArrayList<JSONObject> filterItems;

    /**
     * The activity argument is not stored, and the sheet is kept as the ItemActionListener, so it
     * must implement that interface.
     */
    public FilterAdapter(BrokerActivity brokerActivity, String type, SchemeSearchSheet schemeSearchSheet) {
        this.type = type;
        this.listener = schemeSearchSheet;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        if (StringsKt.equals(this.type, "scheme", true)) {
            ArrayList<JSONObject> schemes = this.schemeItems;
            if (schemes != null) {
                return schemes.size();
            }
            return 0;
        }
        ArrayList<JSONObject> filters = this.filterItems;
        if (filters != null) {
            return filters.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        if (StringsKt.equals(this.type, "scheme", true)) {
            final JSONObject scheme = (JSONObject) JoinAndInflateRoutines.itemAt(this.schemeItems, i, "get(...)");
            filterViewHolder.binding.tvTitle.setText(scheme.optString("schemename"));
            // Row views are recycled, so the click handler is replaced on every bind to carry the
            // current position and item.
            filterViewHolder.binding.getRoot().setOnClickListener(new DialogClickListener2(this, i, scheme, 2));
            return;
        }
        final JSONObject filter = (JSONObject) JoinAndInflateRoutines.itemAt(this.filterItems, i, "get(...)");
        filterViewHolder.binding.tvTitle.setText(filter.optString("label"));
        filterViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(i, 3, this, filter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = JoinAndInflateRoutines.inflaterOf(viewGroup, "parent");
        FilterItemsLayoutBinding inflate = (FilterItemsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_items_layout, viewGroup, false, null);
        return new FilterViewHolder(inflate);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setSchemeItems(ArrayList list) {
        if (this.schemeItems == null) {
            this.schemeItems = new ArrayList<>();
        }
        ArrayList<JSONObject> schemes = this.schemeItems;
        if (schemes != null) {
            schemes.clear();
        }
        ArrayList<JSONObject> target = this.schemeItems;
        if (target != null) {
            target.addAll(list);
        }
        // Every row is redrawn, since the whole content may have changed.
        notifyDataSetChanged();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FilterItemsLayoutBinding binding;

        public FilterViewHolder(FilterItemsLayoutBinding filterItemsLayoutBinding) {
            super(filterItemsLayoutBinding.getRoot());
            this.binding = filterItemsLayoutBinding;
        }
    }
}
