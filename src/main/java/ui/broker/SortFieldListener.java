/*
 * Spinner listener that only records the chosen position in BrokerFragment.sortFieldPosition; it
 * starts no reload, and clearing the selection does nothing.
 */
package ui.broker;

import android.view.View;
import android.widget.AdapterView;

public final class SortFieldListener implements AdapterView.OnItemSelectedListener {
    public final BrokerFragment fragment;

    public SortFieldListener(BrokerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.sortFieldPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
