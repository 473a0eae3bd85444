/*
 * Click handler that reports its fixed position by casting its listener to IndexSelectionListener
 * and calling onIndexSelected; a listener that does not implement that interface throws
 * ClassCastException on click.
 */
package app.dashboard3;

import app.dashboard.IndexSelectionListener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final NomineeHost.NomineeHostListener listener;
    public final int position;

    public IndexClickListener(NomineeHost.NomineeHostListener nomineeHostListener, int position) {
        this.listener = nomineeHostListener;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((IndexSelectionListener) this.listener).onIndexSelected(this.position);
    }
}
