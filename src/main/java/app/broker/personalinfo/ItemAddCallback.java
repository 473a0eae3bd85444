/*
 * Forwards a nominee click at position i to NomineeFragment.showNomineeDialog, always with the
 * mode "add".
 */
package app.broker.personalinfo;

public final class ItemAddCallback implements NomineeFragment.NomineeAdapter.OnNomineeActionListener {
    public final NomineeFragment host;

    public ItemAddCallback(NomineeFragment nomineeFragment) {
        this.host = nomineeFragment;
    }

    @Override
    public final void onNomineeClick(int i) {
        this.host.showNomineeDialog(i, "add");
    }
}
