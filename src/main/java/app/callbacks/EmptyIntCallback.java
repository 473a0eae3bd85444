/*
 * An item-selection listener for InvestmentSummaryAdapter that ignores every selected offset and
 * does nothing.
 */
package app.callbacks;

import app.dashboard3.InvestmentSummaryAdapter;

public final class EmptyIntCallback implements InvestmentSummaryAdapter.ItemSelectionListener {
    @Override // app.dashboard3.InvestmentSummaryAdapter.ItemSelectionListener
    public void onItemSelected(int offset) {
    }
}
