/*
 * Handles a choice in the sort dialog's radio group: it sets the FdPortfolioFragment's sort key
 * for the chosen option, stores an order flag in the BooleanRef, re-sorts the fragment's items
 * with both and closes the dialog.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.widget.RadioGroup;

import com.iw.jksecurities.R;

import kotlin.jvm.internal.Ref;

public final class SortOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final FdPortfolioFragment owner;
    public final Ref.BooleanRef sortOrder;
    public final AlertDialog dialog;

    public SortOptionListener(FdPortfolioFragment owner, Ref.BooleanRef sortOrder, AlertDialog dialog) {
        this.owner = owner;
        this.sortOrder = sortOrder;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
        final FdPortfolioFragment owner = this.owner;
        final Ref.BooleanRef sortOrder = this.sortOrder;
        final AlertDialog dialog = this.dialog;
        // Allotment date and current value set the flag false, issuer and maturity date set it
        // true; what the flag means is decided by sortItems.
        switch (checkedId) {
            case R.id.rdAllotmentDate: {
                owner.setSortKey("allotmentDate");
                sortOrder.element = false;
                break;
            }
            case R.id.rdAmount: {
                owner.setSortKey("currentValue");
                sortOrder.element = false;
                break;
            }
            case R.id.rdIssuer: {
                owner.setSortKey("issuer");
                sortOrder.element = true;
                break;
            }
            case R.id.rdMaturity: {
                owner.setSortKey("maturityDate");
                sortOrder.element = true;
                break;
            }
        }
        // An id matching no case leaves key and flag unchanged, so the list is re-sorted with the
        // previous settings and the dialog still closes.
        owner.sortItems(owner.getSortKey(), sortOrder.element);
        dialog.dismiss();
    }
}
