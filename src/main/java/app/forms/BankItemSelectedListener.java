/*
 * Spinner listener for BankDetailsFragment that refreshes the session through SessionUtils, using
 * the host activity, on each selection; clearing the selection does nothing.
 */
package app.forms;

import android.view.View;
import android.widget.AdapterView;
import session.SessionUtils;

public final class BankItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailsFragment fragment;

    public BankItemSelectedListener(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // requireActivity throws if the fragment is detached when the selection arrives.
        SessionUtils.refreshSession(this.fragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
