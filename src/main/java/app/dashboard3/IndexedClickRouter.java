/*
 * Click listener that routes a click to the host's onPositionClicked, passing the row position
 * fixed at construction.
 */
package app.dashboard3;

import android.view.View;

import app.callbacks.ClientFragmentRef;

public final class IndexedClickRouter implements View.OnClickListener {
    public final NomineeDialogFragment.HoldingsHostRef listener;
    public final int position;

    public IndexedClickRouter(NomineeDialogFragment.HoldingsHostRef listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * The stored host is cast, so it must also be a ClientFragmentRef or ClassCastException is
     * thrown.
     */
    @Override
    public final void onClick(View view) {
        ((ClientFragmentRef) listener).onPositionClicked(position);
    }
}
