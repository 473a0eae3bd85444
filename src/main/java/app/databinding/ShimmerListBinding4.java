/*
 * A data binding for a list layout that holds a shimmer loader, two recycler views and a no-data
 * panel. The public constructor collects the views into a seven-slot array and passes four of them
 * to the superclass. It then tags the root with this binding and marks everything pending. The
 * layout binds no values, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

public final class ShimmerListBinding4 extends PaginatedListBinding {
    /**
     * Slots 0 and 1 have no entry here, yet the constructor still reads them as LinearLayouts.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then lowers it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Every index here must stay below the 7 passed to mapBindings.
        viewIds.put(R.id.shimmerViewContainer, 2);
        viewIds.put(R.id.recycleViewBelow2024, 3);
        viewIds.put(R.id.linerNoData, 4);
        viewIds.put(R.id.tvNothing, 5);
        viewIds.put(R.id.recycleViewAbove2024, 6);
    }

    public ShimmerListBinding4(View view, DataBindingComponent bindingComponent) {

        // 7 is the length of the returned bindings array, so the highest usable index is 6.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ShimmerListBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[2]);
        // Views without a binding field are still type-checked
        TextView textView = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // DataBindingUtil.getBinding looks up this tag to find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() reports pending work until executeBindings() sets the flags back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing bindings only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
