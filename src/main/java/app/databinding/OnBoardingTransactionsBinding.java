/*
 * Binds a seven-slot transactions screen to DualIncludeBinding. Slots 0 to 3 are tagged layout
 * views, two of which hold included layouts whose bindings fill slots 4 and 5. Slot 6 is a
 * ShimmerFrameLayout found by id, cast and not kept. Only the two included bindings reach the base
 * class, and the dirty-flag overrides forward to both, header first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class OnBoardingTransactionsBinding extends DualIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, a LinearLayout, includes content_on_board_nse_transaction at slot 5, which is
        // cast to RegistrationFormBinding. Slot 2, the AppBarLayout, includes the toolbar at slot
        // 4, which is cast to ImageTitleBinding.
        sIncludes.setIncludes(1, new int[]{5}, new int[]{R.layout.content_on_board_nse_transaction}, new String[]{"content_on_board_nse_transaction"});
        sIncludes.setIncludes(2, new int[]{4}, new int[]{R.layout.content_tool_bar_transactions}, new String[]{"content_tool_bar_transactions"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_nfo_nse_profile, 6);

    }

    public OnBoardingTransactionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnBoardingTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RegistrationFormBinding) bindings[5],
                (ImageTitleBinding) bindings[4]
                );
        // Views the base class does not keep are still cast to check their types
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) bindings[6];
        // Each include is given this binding as its container only when its slot was filled.
        if (this.footerInclude != null) {
            this.footerInclude.mContainingBinding = this;
        }
        if (this.headerInclude != null) {
            this.headerInclude.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The four setTag(null) calls clear the tags that located slots 0 to 3; the root then
        // carries this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.headerInclude.executePendingBindings();
        this.footerInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include still has work. The lock is held only
        // while the local flag is read.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }
}
