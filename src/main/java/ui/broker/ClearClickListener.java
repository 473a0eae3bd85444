/*
 * Click listener that calls applyFilters on the owning FilterFragment whatever its mode; case 0
 * and default fall into the same call.
 */
package ui.broker;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterFragment owner;

    public ClearClickListener(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode){
            case 0:
            default:
                this.owner.applyFilters();
        }
    }
}
