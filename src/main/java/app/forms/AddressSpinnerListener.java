/*
 * Refreshes the session through SessionUtils each time an item is picked in a PanKycStep1Fragment
 * spinner; clearing the selection does nothing.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;

import session.SessionUtils;

public final class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    public AddressSpinnerListener(PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the selection arrives.
        SessionUtils.refreshSession(this.fragment.requireActivity());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final PanKycStep1Fragment fragment;
}
