/*
 * Stores the income-range code at the selected spinner position in the owner's appIncomeCode. The
 * spinner entries must line up by index with MintUtils.incomeRangeCodes; for example, position 2
 * stores incomeRangeCodes[2].
 */
package app.broker.personalinfo;

import android.view.View;
import android.widget.AdapterView;

import app.core.MintUtils;


public final class SelectedItemCodeListener implements AdapterView.OnItemSelectedListener {
    public final FatcaDetailsFragment owner;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        owner.appIncomeCode = MintUtils.incomeRangeCodes[position];
    }

    public SelectedItemCodeListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.owner = fatcaDetailsFragment;
    }
}
