package app.listeners2;

/**
 * Opens the nominee dialog in "add" mode for the given position.
 */
public final class ItemAddCallback implements NomineeFragment.NomineeAdapter.OnNomineeActionListener {
    public final NomineeFragment owner;

    public ItemAddCallback(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override
    public final void onNomineeAction(int i) {
        NomineeFragment.showNomineeDialog(this.owner, i, "add");
    }
}
