/*
 * Click listener that sends every click to the owning FilterFragment's applyFilters; case 0 and
 * default share one body, so the mode value does not matter.
 */
package ui.broker;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterFragment owner;

    public FilterClickListener(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
            default:
                this.owner.applyFilters();
        }
    }
}
