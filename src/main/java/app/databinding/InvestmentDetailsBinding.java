/*
 * Concrete binding for an investment-details panel. The constructor maps 17 slots using the ID
 * table, passes nine text views to the base class, tags the root with this binding and schedules a
 * first rebind. Binding state is one dirty flag: invalidateAll sets it to 1, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class InvestmentDetailsBinding extends InvestmentBaseBinding {

    /**
     * Assigns slots 1 to 16 by view ID. Slot 0 holds the root LinearLayout, so it has no entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lltvScheme, 1);
        viewIdMap.put(R.id.tvScheme, 2);
        viewIdMap.put(R.id.tvAmount, 3);
        viewIdMap.put(R.id.tvInvestedAmount, 4);
        viewIdMap.put(R.id.llRateOfIntrest, 5);
        viewIdMap.put(R.id.tvInterestAccruedLevel, 6);
        viewIdMap.put(R.id.tvInterestAccrued, 7);
        viewIdMap.put(R.id.tvTypeLabel, 8);
        viewIdMap.put(R.id.tvType, 9);
        viewIdMap.put(R.id.tvInterestRateDateLevel, 10);
        viewIdMap.put(R.id.tvInterestRate, 11);
        viewIdMap.put(R.id.llAllotmentDate, 12);
        viewIdMap.put(R.id.tvAllotmentDate, 13);
        viewIdMap.put(R.id.llMaturityDate, 14);
        viewIdMap.put(R.id.tvMeturityDateLevel, 15);
        viewIdMap.put(R.id.tvMaturityDate, 16);
    }

    /**
     * All bits are set at creation, and the constructor's invalidateAll resets the value to 1
     * before any rebind.
     */
    public long dirtyFlags = -1;

    public InvestmentDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // The 17 slots are the root slot plus the 16 mapped IDs, and there is no include table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private InvestmentDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 13, which the table maps to tvAllotmentDate.
        super(bindingComponent, root, (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding return this instance for the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
