package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

/**
 * Binding with three included layouts, hosted in slots 0, 1 and 2. executeBindings, hasPendingBindings and invalidateAll visit them in the
 * same order.
 */
public final class MfuProfileBinding extends BaseMfuProfileBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // The includes sit at slot 6 (in slot 0), slot 5 (in slot 1) and slot 4 (in slot 2).
        includedLayouts = new IncludedLayouts(10);
        // The constructor casts slot 5 as LoaderLayoutBinding, slot 4 as
        // FundSearchBinding and slot 6 as NoProfileBinding. These must match
        // the layouts listed here.
        includedLayouts.setIncludes(0, new int[]{6}, new int[]{R.layout.content_no_inv_profile}, new String[]{"content_no_inv_profile"});
        includedLayouts.setIncludes(1, new int[]{5}, new int[]{R.layout.content_loading_for_pagination}, new String[]{"content_loading_for_pagination"});
        includedLayouts.setIncludes(2, new int[]{4}, new int[]{R.layout.content_mfu_profile_tool_bar}, new String[]{"content_mfu_profile_tool_bar"});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shimmer_view_container_top_mfu_profile, 7);
        viewIdToIndex.put(R.id.tvInstruction, 8);
        viewIdToIndex.put(R.id.rv_top_mfu_profile, 9);
    }


    public MfuProfileBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // The count 10 is the highest slot (9) plus one, matching the size given to IncludedLayouts.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 10, includedLayouts, viewIdToIndex));
    }
    private MfuProfileBinding(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        super(aBindingComponent, aRootView, (LoaderLayoutBinding) aIncludes[5]
                , (FundSearchBinding) aIncludes[4]
                , (NoProfileBinding) aIncludes[6]
        );
        this.dirtyFlags = -1L;
        androidx.recyclerview.widget.RecyclerView rv_top_mfu_profileId = (androidx.recyclerview.widget.RecyclerView) aIncludes[9];
        com.facebook.shimmer.ShimmerFrameLayout shimmer_view_container_top_mfu_profileId = (com.facebook.shimmer.ShimmerFrameLayout) aIncludes[7];
        android.widget.TextView tvInstructionId = (android.widget.TextView) aIncludes[8];
        // Each include's mContainingBinding is set to this only if it is non-null. executeBindings, hasPendingBindings and invalidateAll call the includes
        // without a null check.
        if (loaderBinding != null) {
            loaderBinding.mContainingBinding = this;
        }
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Slots 0 to 3 have no id entry. They are fetched only to clear their tags.
        androidx.coordinatorlayout.widget.CoordinatorLayout top_mfuProfileId = (androidx.coordinatorlayout.widget.CoordinatorLayout) aIncludes[0];
        top_mfuProfileId.setTag(null);
        android.widget.LinearLayout top_mfuProfileHeaderId = (android.widget.LinearLayout) aIncludes[1];
        top_mfuProfileHeaderId.setTag(null);
        com.google.android.material.appbar.AppBarLayout top_mfuProfileParentId = (com.google.android.material.appbar.AppBarLayout) aIncludes[2];
        top_mfuProfileParentId.setTag(null);
        android.widget.LinearLayout top_mfu_template_id = (android.widget.LinearLayout) aIncludes[3];
        top_mfu_template_id.setTag(null);
        if (noProfileBinding != null) {
            noProfileBinding.mContainingBinding = this;
        }
        // The root is tagged with this binding only after every include has been linked.
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock. The includes' executeBindingsInternal calls run outside it, in the order
        // toolbarBinding, loaderBinding, noProfileBinding.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        toolbarBinding.executeBindingsInternal();
        loaderBinding.executeBindingsInternal();
        noProfileBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns at the first dirty part, so later includes are not asked once an earlier one
        // reports true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (noProfileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets 8L, then calls invalidateAll on each include, then calls requestRebind last.
            this.dirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        loaderBinding.invalidateAll();
        noProfileBinding.invalidateAll();
        requestRebind();
    }
}
