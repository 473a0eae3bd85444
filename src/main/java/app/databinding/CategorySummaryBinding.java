/*
 * Binds a category summary layout to the fields declared by InfoRowBinding. A static id-to-slot
 * table drives ViewDataBinding.mapBindings, and the private constructor casts chosen slots into
 * the superclass, tags the root with this binding and marks it dirty. The layout has no bound
 * variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class CategorySummaryBinding extends InfoRowBinding {

    // Maps view ids to their index in the mapped bindings array
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports true even before
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tvCategoryName, 1);
        viewIdIndexMap.put(R.id.llSchemesUnderCategory, 2);
        viewIdIndexMap.put(R.id.llCategorySummary, 3);
        viewIdIndexMap.put(R.id.tvCategoryPurchaseTotalValue, 4);
        viewIdIndexMap.put(R.id.tvCategoryTotalAmtReceivedValue, 5);
        viewIdIndexMap.put(R.id.tvSummaryTaxGain, 6);
    }

    public CategorySummaryBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 7 is the largest slot index, 6, plus one; an id missing from the inflated
        // view leaves its slot null.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexMap));

    }

    private CategorySummaryBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings
    ) {
        // Slots are passed in superclass parameter order, not index order: 2, 1, 4, 5, 6. Slot 3
        // is looked up but not passed on.
        super(bindingComponent, root, (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);

        ((LinearLayout) bindings[0])
                .setTag(null);

        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
