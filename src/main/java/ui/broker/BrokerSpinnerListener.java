/*
 * Spinner listener that stores the chosen position in BrokerFragment.brokerPosition and then calls
 * loadList with "broker"; an empty selection is ignored.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerFragment fragment;

    public BrokerSpinnerListener(BrokerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Set before loadList, so the field already holds the new position when the reload starts.
        this.fragment.brokerPosition = position;
        this.fragment.loadList("broker");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
