/*
 * Binds a profile screen whose toolbar, pagination loader and empty-profile view are included
 * child bindings, alongside a shimmer, an instruction text and a list. The public constructor maps
 * the root into ten view slots and passes them to the private one. The private constructor wires
 * the included bindings and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings all share dirtyFlags under synchronized(this), and each also forwards to the
 * three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class FactMfuProfileBinding extends BaseMfuProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // each entry: parent view index, included view index, layout id, layout tag
        String[] arrayOfString0 = {"content_no_inv_profile"};
        // Slot 6 (no-profile) sits under slot 0, slot 5 (loader) under slot 1 and slot 4 (toolbar)
        // under slot 2. The private constructor casts these same slots to the included binding
        // types.
        includedLayouts.setIncludes(0, new int[]{6}, new int[]{R.layout.content_no_inv_profile}, arrayOfString0);
        String[] arrayOfString1 = {"content_loading_for_pagination"};
        includedLayouts.setIncludes(1, new int[]{5}, new int[]{R.layout.content_loading_for_pagination}, arrayOfString1);
        String[] arrayOfString2 = {"content_mfu_profile_tool_bar"};
        includedLayouts.setIncludes(2, new int[]{4}, new int[]{R.layout.content_mfu_profile_tool_bar}, arrayOfString2);
        SparseIntArray viewIdArray = new SparseIntArray();
        viewIdMap = viewIdArray;
        // Plain-id views fill slots 7 to 9; slots 0 to 3 are the container views whose tags the
        // constructor resets.
        viewIdArray.put(R.id.shimmer_view_container_fact_mfu_profile, 7);
        viewIdMap.put(R.id.tvInstruction, 8);
        viewIdMap.put(R.id.rv_fact_mfu_profile, 9);
    }

    public FactMfuProfileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private FactMfuProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 6 go to the base constructor in loader, toolbar, no-profile order, each
        // cast to its included binding type.
        super(bindingComponent, root, (LoaderLayoutBinding) bindings[5], (FundSearchBindingBase) bindings[4],
                (NoProfileBinding) bindings[6]);
        // the remaining mapped views are only type-checked
        RecyclerView profileList = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[7];
        TextView instructionView = (TextView) bindings[8];
        // mark the included bindings as contained in this one
        ViewDataBinding loader = this.loaderBinding;
        if (loader != null) {
            loader.mContainingBinding = this;
        }
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding noProfile = this.noProfileBinding;
        if (noProfile != null) {
            noProfile.mContainingBinding = this;
        }
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is all the own work there is; the
            // children then run their pending work in toolbar, loader, no-profile order.
            this.dirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
        loaderBinding.executePendingBindings();
        noProfileBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // The children are queried outside the lock, stopping at the first one that reports
        // pending work.
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        if (this.loaderBinding.hasPendingBindings())
            return true;
        if (this.noProfileBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true. The children are invalidated before
            // requestRebind so the scheduled pass finds them dirty too.
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        this.loaderBinding.invalidateAll();
        this.noProfileBinding.invalidateAll();
        requestRebind();
    }

}
