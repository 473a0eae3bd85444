/*
 * Turns a nominee adapter action at a list position into NomineeFragment.showNomineeDialog for the
 * owning fragment, in "add" mode.
 */
package app.listeners2;

public final class ItemAddCallback implements NomineeFragment.NomineeAdapter.OnNomineeActionListener {
    public final NomineeFragment owner;

    public ItemAddCallback(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override
    public final void onNomineeAction(int position) {
        NomineeFragment.showNomineeDialog(this.owner, position, "add");
    }
}
