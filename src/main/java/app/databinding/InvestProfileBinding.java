package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class InvestProfileBinding extends BrokerBseProfileBinding {
  /**
   * Sized 12, the same count that the public constructor passes.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 and 3 hold the includes. The constructor casts bindings[4] to BaseNoProfileBinding
    // and bindings[3] to LoaderLayoutBinding, so these numbers must agree.
    sIncludes.setIncludes(0, new int[] {4}, new int[] {R.layout.content_no_inv_profile}, new String[] {"content_no_inv_profile"});
    sIncludes.setIncludes(1, new int[] {3}, new int[] {R.layout.content_loading_for_pagination}, new String[] {"content_loading_for_pagination"});
    sViewsWithIds = new SparseIntArray();
    // These are slots 5 to 11. Slots 0 to 2 are the layouts whose tags the constructor clears.
    sViewsWithIds.put(R.id.iv_back_inv_profile_bse, 5);
    sViewsWithIds.put(R.id.tv_toolbar_invest_profile_fact_bse, 6);
    sViewsWithIds.put(R.id.etSearchView, 7);
    sViewsWithIds.put(R.id.iv_search_bse_profile, 8);
    sViewsWithIds.put(R.id.tv_add_profile, 9);
    sViewsWithIds.put(R.id.shimmer_view_container_on_board_bse_profile, 10);
    sViewsWithIds.put(R.id.rv_on_board_bse_profile, 11);
  }

  public long dirtyFlags = -1L;

  public InvestProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private InvestProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LoaderLayoutBinding) bindings[3], (SearchView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[8], (BaseNoProfileBinding) bindings[4], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[10], (ImageView) bindings[9], (CustomTextViewBold) bindings[6]);
    // the included layouts point back to this binding as their container
    ViewDataBinding paginationBinding = this.addOnPaginationLayout;
    if (paginationBinding != null) {
      paginationBinding.mContainingBinding = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    ViewDataBinding emptyBinding = this.emptyLayout;
    if (emptyBinding != null) {
      emptyBinding.mContainingBinding = this;
    }

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Returns true while this binding or one of its included layouts is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The lock is released before the includes are asked, so this monitor is never held while
      // their own hasPendingBindings() runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Both includes must be non-null here, and also in invalidateAll() and executeBindings().
    if (this.addOnPaginationLayout.hasPendingBindings()) {
      return true;
    }
    if (this.emptyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks every binding dirty, including the included layouts, and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This uses 0x4, where the single-layout bindings use 0x1.
      dirtyFlags = 0x4L;
    }
    // The includes are marked before requestRebind(), so they are already dirty when it runs.
    this.addOnPaginationLayout.invalidateAll();
    this.emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    addOnPaginationLayout.executeBindingsInternal();
    emptyLayout.executeBindingsInternal();
  }
}
