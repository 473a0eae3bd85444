package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.iw.jksecurities.R;

/**
 * Dashboard binding with three included layouts. executeBindings, hasPendingBindings and invalidateAll each visit the three includes in the
 * same order.
 */
public final class DashboardBinding7 extends BaseDashboardBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // Slot 2 holds three includes at slots 3, 4 and 5. The constructor casts them as
        // IncludedFooterBinding (3), DashboardBaseBinding2 (4) and
        // HomeInvestContinueBinding (5). All three arrays must stay aligned with
        // those casts.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(2, new int[]{3, 4, 5}, new int[]{R.layout.layout_data_updation, R.layout.content_dashboard_special_message, R.layout.content_incomplete_profile}, new String[]{"layout_data_updation", "content_dashboard_special_message", "content_incomplete_profile"});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.shimmer_view_container, 6);
        viewIdToIndex.put(R.id.nestedScrollView, 7);
        viewIdToIndex.put(R.id.cvInvestNow, 8);
        viewIdToIndex.put(R.id.ll_few_step, 9);
        viewIdToIndex.put(R.id.textView15, 10);
        viewIdToIndex.put(R.id.btn_home_invest, 11);
        viewIdToIndex.put(R.id.iv_few_step_away, 12);
        viewIdToIndex.put(R.id.rvMainBody, 13);
    }


    public DashboardBinding7(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent) {
        // The count 14 is the highest slot (13) plus one, matching the size given to IncludedLayouts.
        this(aRootView, aBindingComponent, mapBindings(aBindingComponent, aRootView, 14, includedLayouts, viewIdToIndex));
    }
    private DashboardBinding7(View aRootView, androidx.databinding.DataBindingComponent aBindingComponent, Object[] aIncludes) {
        super(aBindingComponent, aRootView, (lorvabex.utils.customView.CustomButton) aIncludes[11]
                , (HomeInvestContinueBinding) aIncludes[5]
                , (DashboardBaseBinding2) aIncludes[4]
                , (com.google.android.material.card.MaterialCardView) aIncludes[8]
                , (IncludedFooterBinding) aIncludes[3]
                , (androidx.core.widget.NestedScrollView) aIncludes[7]
                , (androidx.recyclerview.widget.RecyclerView) aIncludes[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) aIncludes[6]
                , (lorvabex.utils.TypeWriter) aIncludes[10]
        );
        this.dirtyFlags = -1L;
        android.widget.ImageView iv_few_step_awayId = (android.widget.ImageView) aIncludes[12];
        android.widget.LinearLayout ll_few_stepId = (android.widget.LinearLayout) aIncludes[9];
        // Each include's mContainingBinding is set to this only if it is non-null. executeBindings, hasPendingBindings and invalidateAll call the includes
        // without a null check.
        if (includeDashboardAccountSummary != null) {
            includeDashboardAccountSummary.mContainingBinding = this;
        }
        if (includeDashboardQuickSip != null) {
            includeDashboardQuickSip.mContainingBinding = this;
        }
        if (includeFooter != null) {
            includeFooter.mContainingBinding = this;
        }
        // Slots 0 to 2 have no id entry. They are fetched only to clear their tags.
        android.widget.LinearLayout recommendedPlanParentId = (android.widget.LinearLayout) aIncludes[0];
        recommendedPlanParentId.setTag(null);
        android.widget.LinearLayout statusUpdateParentId = (android.widget.LinearLayout) aIncludes[1];
        statusUpdateParentId.setTag(null);
        android.widget.LinearLayout transactionAndSipParentId = (android.widget.LinearLayout) aIncludes[2];
        transactionAndSipParentId.setTag(null);
        aRootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock. The includes' executeBindingsInternal calls run outside it, in the order
        // footer, quick SIP, account summary.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        includeFooter.executeBindingsInternal();
        includeDashboardQuickSip.executeBindingsInternal();
        includeDashboardAccountSummary.executeBindingsInternal();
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
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeDashboardQuickSip.hasPendingBindings()) {
            return true;
        }
        if (includeDashboardAccountSummary.hasPendingBindings()) {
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
        includeFooter.invalidateAll();
        includeDashboardQuickSip.invalidateAll();
        includeDashboardAccountSummary.invalidateAll();
        requestRebind();
    }
}
