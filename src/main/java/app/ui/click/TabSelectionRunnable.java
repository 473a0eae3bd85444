/*
 * When run, selects again on the given activity the tab stored in BrokerActivity's static
 * selectedTab.
 */
package app.ui.click;

import lorvabex.broker.activity.BrokerActivity;

public final class TabSelectionRunnable implements Runnable {
    public final BrokerActivity activity;

    public TabSelectionRunnable(BrokerActivity activity) { this.activity = activity; }

    @Override public void run() {
        // The tab is read when run, not when built, so the latest stored value is used.
        int tab = BrokerActivity.selectedTab;
        // only tabs 1 to 3 are selected again
        if (tab == 1 || tab == 2 || tab == 3) {
            activity.selectTab(tab);
        }
    }
}
