/*
 * Spinner listener tied to a BrokerFragment whose two callbacks both do nothing, so selecting an
 * item changes no field and starts no request.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerFragment fragment;

    public SortSpinnerListener(BrokerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
