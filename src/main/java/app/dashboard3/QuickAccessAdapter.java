/*
 * RecyclerView adapter for quick-access tiles. onCreateViewHolder inflates quick_access_item into
 * a LogoTitleBaseBinding kept by QuickAccessViewHolder. onBindViewHolder fills that binding's
 * icon, value and label from the HoldingItemData at the position, and sets a ClickDispatcher built
 * from this adapter, 6 and the item. The items list is public and assigned from outside. Nothing
 * in this adapter calls notify, so whoever replaces or changes the list must notify the adapter.
 */
package app.dashboard3;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clientsearch.ClickDispatcher;
import app.databinding.LogoTitleBaseBinding;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuickAccessAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until assigned. getItemCount then returns 0.
     */
    public ArrayList<HoldingItemData> items;
    public final QuickAccessListener listener;

    public QuickAccessAdapter(androidx.fragment.app.FragmentActivity fragment, QuickAccessListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickAccessViewHolder h = (QuickAccessViewHolder) holder;
        HoldingItemData item = (HoldingItemData) androidx.activity.JoinAndInflateRoutines.itemAt(this.items, position, "get(...)");

        h.binding.iconView.setImageResource(item.iconRes);
        h.binding.valueText.setText(String.valueOf(item.value));
        h.binding.labelText.setText(String.valueOf(item.label));
        // A fresh dispatcher is made on each bind, so a recycled row always dispatches the item it
        // now shows rather than an earlier one.
        h.binding.getRoot().setOnClickListener(new ClickDispatcher(this, 6, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = androidx.activity.JoinAndInflateRoutines.inflaterOf(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view itself, and attaching
        // here would give the view a parent twice.
        LogoTitleBaseBinding inflate = (LogoTitleBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_access_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        return new QuickAccessViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        ArrayList<HoldingItemData> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public static final class QuickAccessViewHolder extends RecyclerView.ViewHolder {
        public final LogoTitleBaseBinding binding;

        public QuickAccessViewHolder(LogoTitleBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
