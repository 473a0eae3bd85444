/*
 * Spinner listener that stores the chosen position in FilterFragment.brokerPosition and then
 * reloads the "broker" list with false as the second argument; clearing the selection does
 * nothing.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerFilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FilterFragment owner;

    public BrokerFilterSpinnerListener(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The position is stored first, so the field already holds the new value when loadList
        // runs.
        this.owner.brokerPosition = pos;
        this.owner.loadList("broker", false);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
