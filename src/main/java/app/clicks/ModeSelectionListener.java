/*
 * Maps a spinner's selected position onto SipPurchaseFragment.chequeDepositMode: position 0 sets
 * "MFSS" and position 1 sets "CMS".
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

public final class ModeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SipPurchaseFragment fragment;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SipPurchaseFragment sipPurchaseFragment = this.fragment;
        if (position == 0) {
            sipPurchaseFragment.chequeDepositMode = "MFSS";
            return;
        }
        // Any position beyond 1 leaves the previous mode in place, as does clearing the selection.
        if (position != 1) {
            return;
        }
        sipPurchaseFragment.chequeDepositMode = "CMS";
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ModeSelectionListener(SipPurchaseFragment sipPurchaseFragment) {
        this.fragment = sipPurchaseFragment;
    }
}
