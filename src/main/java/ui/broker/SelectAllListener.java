/*
 * Click listener whose mode 0 copies the state of FilterFragment's select-all check box onto the
 * eleven filter check boxes, while every other mode calls applyFilters.
 */
package ui.broker;

import android.view.View;

public final class SelectAllListener implements View.OnClickListener {
    public final int mode;
    public final FilterFragment owner;

    public SelectAllListener(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                // the first check box toggles all the others
                FilterFragment fragment = this.owner;
                // A CheckBox toggles itself before click listeners run, so this reads the new
                // state: ticking it ticks all eleven boxes, unticking clears them.
                boolean checked = fragment.selectAllCheck.isChecked();
                fragment.filterCheck1.setChecked(checked);
                fragment.filterCheck2.setChecked(checked);
                fragment.filterCheck3.setChecked(checked);
                fragment.filterCheck4.setChecked(checked);
                fragment.filterCheck5.setChecked(checked);
                fragment.filterCheck6.setChecked(checked);
                fragment.filterCheck7.setChecked(checked);
                fragment.filterCheck8.setChecked(checked);
                fragment.filterCheck9.setChecked(checked);
                fragment.filterCheck10.setChecked(checked);
                fragment.filterCheck11.setChecked(checked);
                // The break keeps mode 0 from falling into default, so copying the check state
                // does not also call applyFilters.
                break;
            default:
                this.owner.applyFilters();
        }

    }
}
