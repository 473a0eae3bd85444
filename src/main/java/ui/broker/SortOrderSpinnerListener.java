/*
 * Spinner listener that only stores the chosen position in FilterFragment.sortOrderPosition; it
 * starts no request, and an empty selection is ignored.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class SortOrderSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment owner;

    public SortOrderSpinnerListener(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.owner.sortOrderPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
