/*
 * Copies the entry at the spinner's chosen position into
 * FundDetailsFragment.selectedInvestmentType, so investmentTypes must be in the adapter's order.
 * Clearing the selection leaves the last value in place.
 */
package app.invest;

import android.view.View;
import android.widget.AdapterView;

public final class InvestmentTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final FundDetailsFragment owner;

    public InvestmentTypeSelectListener(FundDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int pos, long id) {
        this.owner.selectedInvestmentType = owner.investmentTypes.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
