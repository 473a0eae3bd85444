/*
 * Handles a checkbox toggle for one fixed row: unless the adapter is binding, it stores the new
 * state in that row's enabled flag and then notifies the adapter's listener.
 */
package app.adapter;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final CheckBoxSpinnerAdapter adapter;

    public CheckChangeListener(CheckBoxSpinnerAdapter checkBoxSpinnerAdapter, int i) {
        this.adapter = checkBoxSpinnerAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((Integer) compoundButton.getTag()).intValue();
        // Changes made while the row is being bound are not user input
        if (this.adapter.isBinding) {
            return;
        }
        // The position is fixed at construction, and getItemView replaces this listener on every
        // bind.
        this.adapter.items.get(this.position).enabled = isChecked;
        this.adapter.listener.onItemChecked(this.position);
    }
}
