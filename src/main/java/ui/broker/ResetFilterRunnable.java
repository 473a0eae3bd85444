/*
 * Runnable that re-enables the fragment's action button, then reloads data through loadData.
 */
package ui.broker;

public final class ResetFilterRunnable implements Runnable {
    public final FilterFragment owner;

    public ResetFilterRunnable(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.actionButton.setEnabled(true);
        this.owner.loadData();
    }
}
