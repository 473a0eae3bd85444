/*
 * One click listener serving two actions of an ItemListAdapter. Action 0 selects option "2"
 * through the adapter's selectOption helper, and any other action opens a fixed AMFI risk-factors
 * page, titled from a string resource, through openLink.
 */
package app.dashboard3;

import android.view.View;

import com.iw.jksecurities.R;

public final class RiskFactorsClickListener implements View.OnClickListener {
    public final int action;
    public final ItemListAdapter adapter;

    public RiskFactorsClickListener(ItemListAdapter itemPresenter, int action) {
        this.action = action;
        this.adapter = itemPresenter;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter itemPresenter = this.adapter;
        switch (action) {
            case 0:
                ItemListAdapter.selectOption(itemPresenter, "2");
                return;
            // Every nonzero action, negative ones included, takes this branch.
            default:
                String title = itemPresenter.context.getString(R.string.amfi_risk_factors2);
                ItemListAdapter.openLink(itemPresenter, title, "https://www.amfiindia.com/investor-corner/knowledge-center/risks-in-mutual-funds.html");
                return;
        }
    }
}
