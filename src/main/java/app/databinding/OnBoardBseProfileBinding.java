/*
 * Concrete binding for a coordinator-layout screen that combines three included layouts with a
 * shimmer container and a recycler view. The constructor fills a 9-slot array through mapBindings
 * and passes five slots to the superclass. It then links each included binding back to this one
 * and tags root. The three overrides apply this binding's dirtyFlags, then call the same method on
 * the includes in a fixed order: search header, loading, no-profile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class OnBoardBseProfileBinding extends GeneratedOnBoardBseProfileBinding  {

    @Nullable
    public static final IncludedLayouts bindingIds;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each setIncludes call names the containing view's slot first. Slot 0 holds the include
        // bound into slot 6, slot 1 the one in slot 5, and slot 2 the one in slot 4. viewIdMap
        // adds slots 7 and 8, for 9 in all.
        bindingIds = new IncludedLayouts(9);
        String[] layoutNames = new String[]{"content_no_inv_profile"};
        bindingIds.setIncludes(0, new int[]{6}, new int[]{R.layout.content_no_inv_profile}, layoutNames);
        layoutNames = new String[]{"content_loading_for_pagination"};
        bindingIds.setIncludes(1, new int[]{5}, new int[]{R.layout.content_loading_for_pagination}, layoutNames);
        layoutNames = new String[]{"content_bse_profile_tool_bar"};
        bindingIds.setIncludes(2, new int[]{4}, new int[]{R.layout.content_bse_profile_tool_bar}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmerViewContainerOnBoardBseProfile, 7);
        viewIdMap.put(R.id.rv_on_board_mfu_profile, 8);
    }

    public long dirtyFlags;

    public OnBoardBseProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, bindingIds, viewIdMap));
    }

    private OnBoardBseProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are containers whose tags are cleared below but which are not passed on.
        // Only the three includes and the views in slots 7 and 8 reach the superclass.
        super(bindingComponent, root, (BaseNoProfileBinding) bindings[6], (LoaderLayoutBinding) bindings[5],
                (SearchHeaderBinding) bindings[4], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[7]);
        this.dirtyFlags = -1L;
        if (noProfileBinding != null) {
            noProfileBinding.mContainingBinding = this;
        }
        if (loadingBinding != null) {
            loadingBinding.mContainingBinding = this;
        }
        if (searchHeaderBinding != null) {
            searchHeaderBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding(root) finds this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // hasPendingBindings returns true while this is nonzero, even when none of the
                // three includes has anything pending.
                dirtyFlags = 0x8L;
        }
        searchHeaderBinding.invalidateAll();
        loadingBinding.invalidateAll();
        noProfileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source, so later includes are not queried once one reports
        // true.
        if (searchHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (noProfileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the local flags are cleared, and in the same include order used by
        // invalidateAll and hasPendingBindings.
        searchHeaderBinding.executeBindingsInternal();
        loadingBinding.executeBindingsInternal();
        noProfileBinding.executeBindingsInternal();
    }
}
