/*
 * Toggles a bank row in a single-choice list. Clicking the selected row clears every selection;
 * clicking another row clears them all and selects that one. The row's look changes at once, the
 * adapter then redraws all rows, and the listener gets the clicked position even when the click
 * deselected it.
 */
package app.dashboard3;

import android.view.View;

import com.iw.jksecurities.R;

public final class SingleChoiceClickListener implements View.OnClickListener {
    public final MandateBankAdapter.BankViewHolder holder;
    public final int position;
    public final MandateBankAdapter.OnBankSelectedListener listener;

    public SingleChoiceClickListener(MandateBankAdapter.BankViewHolder holder, int position, MandateBankAdapter.OnBankSelectedListener listener) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.selectedStates.get(position)) {
            holder.itemLayout.setBackgroundResource(R.drawable.unselcted_bank);
            holder.ivSelected.setVisibility(View.GONE);
            // Resets the entries keyed from 0 up to the map's current size.
            for (int i = 0; i < holder.adapter.selectedStates.size(); i++) {
                holder.adapter.selectedStates.put(i, false);
            }
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.selected_payment_mode);
            holder.ivSelected.setVisibility(View.VISIBLE);
            for (int i = 0; i < holder.adapter.selectedStates.size(); i++) {
                holder.adapter.selectedStates.put(i, false);
            }
            // Set after the clearing loop so this row ends as the only true entry.
            holder.adapter.selectedStates.put(position, true);
        }

        holder.adapter.notifyDataSetChanged();
        listener.onBankSelected(position);
    }
}
