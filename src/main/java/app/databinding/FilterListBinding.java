/*
 * Binds a list screen with a filter row and indicator, a swipe-to-refresh list, an empty-data
 * view, an add button and a shimmer placeholder. All of these come from ten mapped slots and go to
 * the base class. No variables are bound, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.iw.jksecurities.R;

public final class FilterListBinding extends FragmentListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so a rebind counts as pending until executeBindings sets it to 0; invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.llFilter, 3);
        viewIdMap.put(R.id.viewFilterIndicator, 4);
        viewIdMap.put(R.id.swipeRefreshLayout, 5);
        viewIdMap.put(R.id.recycleView, 6);
        viewIdMap.put(R.id.llNoData, 7);
        viewIdMap.put(R.id.mbAddTransaction, 8);
        viewIdMap.put(R.id.shimmer_view_container, 9);
    }

    public FilterListBinding(View root, DataBindingComponent bindingComponent) {
        // null means no included layouts. The ids in viewIdMap fill slots 3 to 9, while slots 0 to
        // 2 are tagged container views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the second argument is slot 3 (the
        // filter row) and the last is slot 4 (the filter indicator).
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[7], (MaterialButton) bindings[8], (RecyclerView) bindings[6],
                (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[5],
                (View) bindings[4]);
        headerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        contentLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance. The
        // following invalidateAll schedules the first executeBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
