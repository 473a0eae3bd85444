/*
 * Runnable that reloads the FilterFragment's data through loadData, so a refresh can be scheduled
 * as a task.
 */
package ui.broker;

public final class RefreshRunnable implements Runnable {
    public final FilterFragment owner;

    public RefreshRunnable(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.loadData();
    }
}
