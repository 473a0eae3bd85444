/*
 * Binding for a profile screen built from three included layouts plus a shimmer container, an
 * instruction label and a list. mapBindings fills a ten-slot array from both the include table and
 * the id table. The private constructor passes the three included bindings to the superclass and
 * links each one back to this binding. Invalidation, execution and the pending check all cascade
 * from this binding into the three included ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class FactNseProfileBinding extends CommonBinding {

  /**
   * Records which included layout sits under which bound view: slot 6 under the root at 0, slot 5
   * under the LinearLayout at 1, and slot 4 under the AppBarLayout at 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids of the views found by id, which take slots 7 to 9 after the include slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 10 must equal the slot count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0,
        new int[] {6},
        new int[] {R.layout.content_no_inv_profile},
        new String[] {"content_no_inv_profile"});
    sIncludes.setIncludes(
        1,
        new int[] {5},
        new int[] {R.layout.content_loading_for_pagination},
        new String[] {"content_loading_for_pagination"});
    sIncludes.setIncludes(
        2,
        new int[] {4},
        new int[] {R.layout.content_nse_profile_tool_bar},
        new String[] {"content_nse_profile_tool_bar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_view_container_fact_nse_profile, 7);
    sViewsWithIds.put(R.id.tvInstruction, 8);
    sViewsWithIds.put(R.id.rv_fact_nse_profile, 9);
  }

  /**
   * Starts fully set, and the constructor's invalidateAll changes it to 0x8.
   */
  public long mDirtyFlags = -1;

  public FactNseProfileBinding(
      final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FactNseProfileBinding(
      final androidx.databinding.DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Slots 4, 5 and 6 hold the included bindings that mapBindings built from sIncludes. Each is
    // cast to its binding type here, so a layout whose binding differs would throw
    // ClassCastException.
    super(
        bindingComponent,
        root,
            (LoaderLayoutBinding) bindings[5],
            (PlainBinding) bindings[4],
            (BaseNoProfileBinding) bindings[6]
    );
    // Each included binding gets this binding stored in its mContainingBinding field, guarded against a null
    // include.
    if (toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    if (titleView != null) {
      this.titleView.mContainingBinding = this;
    }
    final RecyclerView rvFactNseProfile =
        (RecyclerView) bindings[9];
    final ShimmerFrameLayout shimmerViewContainerFactNseProfile =
        (ShimmerFrameLayout) bindings[7];
    final TextView tvInstruction =
        (TextView) bindings[8];
    final CoordinatorLayout root1 =
        (CoordinatorLayout) bindings[0];
    // The root and the three container views at slots 1 to 3 have their tags cleared. They get no
    // fields of their own in this class.
    root1.setTag(null);
    final LinearLayout mboundView0 =
        (LinearLayout) bindings[1];
    mboundView0.setTag(null);
    final AppBarLayout mboundView01 =
        (AppBarLayout) bindings[2];
    mboundView01.setTag(null);
    final LinearLayout mboundView02 =
        (LinearLayout) bindings[3];
    mboundView02.setTag(null);
    if (footerView != null) {
      this.footerView.mContainingBinding = this;
    }
    // Stores this binding under R.id.dataBinding, so DataBindingUtil.getBinding(root) returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
    // After clearing its own flags, executeBindings forwards to each included binding in turn.
    titleView.executeBindingsInternal();
    toolbar.executeBindingsInternal();
    footerView.executeBindingsInternal();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // The start value here is 0x8, not 0x1. hasPendingBindings tests only for nonzero, so any set bit reads as
        // pending.
        mDirtyFlags = 0x8L;
    }
    // Included bindings are reset before requestRebind runs on this binding.
    titleView.invalidateAll();
    toolbar.invalidateAll();
    footerView.invalidateAll();
    // Schedules a rebind of this binding, whose executeBindings then runs the included ones.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include checks follow the same order as executeBindings. The first pending one returns
    // true without asking the rest.
    if (titleView.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (footerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }
}
