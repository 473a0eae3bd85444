/*
 * Binds each FactSheetYearReturn's yearReturn text into a chip row and gives the chip a
 * NomineeClickListener holding the listener, the holder, this adapter and the chip's position.
 * Each bind chooses the chip's background from the public selectedPosition and itemSelected
 * fields. A change to those fields therefore shows on any row that is bound again.
 */
package picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowVelvoZoReturnBinding;
import app.forms.NomineeClickListener;
import app.velvozo.FactSheetYearReturn;

import com.iw.jksecurities.R;

import java.util.List;

import listeners.TextSubmitListener;

/**
 * The return-period chips of the top-scheme list (item_row_top_scheme_return): a tap tells the
 * listener the chip's text and marks that chip as the chosen one.
 */
public class ItemPickerAdapter extends RecyclerView.Adapter<ItemPickerAdapter.PickerViewHolder> {
    public final List<FactSheetYearReturn> items;
    public final TextSubmitListener listener;
    /** The chip last tapped, -1 before any. */
    public int selectedPosition = -1;
    /**
     * A chip is drawn as selected only while this is true and its position equals
     * selectedPosition. While it is false, every chip is drawn unselected, whatever
     * selectedPosition holds.
     */
    public boolean itemSelected;

    public ItemPickerAdapter(Context context, List<FactSheetYearReturn> items, TextSubmitListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class PickerViewHolder extends RecyclerView.ViewHolder {
        public final ItemRowVelvoZoReturnBinding binding;

        public PickerViewHolder(ItemRowVelvoZoReturnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Shows this chip as the chosen one. */
        public void markSelected(int position) {
            binding.itemText.setBackgroundResource(R.drawable.selected_factsheet_year);
        }
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRowVelvoZoReturnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_top_scheme_return, parent, false);
        return new PickerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int position) {
        holder.binding.itemText.setText(items.get(position).yearReturn);
        // One of the two backgrounds is set on every bind. A recycled holder may still carry the
        // selected drawable from an earlier position, and this clears it.
        holder.binding.itemText.setBackgroundResource(itemSelected && position == selectedPosition
                ? R.drawable.selected_factsheet_year : R.drawable.unselected_factsheeet_year);
        holder.binding.itemText.setOnClickListener(new NomineeClickListener(listener, holder, this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
