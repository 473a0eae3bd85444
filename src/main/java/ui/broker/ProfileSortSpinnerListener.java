/*
 * Spinner listener that stores the chosen position in BrokerFragment.brokerPosition and then calls
 * loadList with "broker"; clearing the selection does nothing.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class ProfileSortSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerFragment fragment;

    public ProfileSortSpinnerListener(BrokerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored first, so the new position is already in place when loadList starts.
        this.fragment.brokerPosition = position;
        this.fragment.loadList("broker");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
