/*
 * Click listener that forwards each click to the owning FilterFragment's applyFilters; case 0 and
 * default share one body, so the mode value never changes the outcome.
 */
package ui.broker;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterFragment owner;

    public ApplyClickListener(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:
            default:
                this.owner.applyFilters();
        }
    }
}
