/*
 * Binds a screen made of a coordinator root, an app bar that includes a toolbar layout, a content
 * area that includes a transaction-content layout, and a shimmer view. The content child binding
 * is read back as leftItem and the toolbar child binding as rightItem. Every executeBindings,
 * hasPendingBindings and invalidateAll call is forwarded to both children, so the parent counts as
 * pending while either child is. Those forwarding calls assume both children exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class NseTransactionBinding
  extends SimpleItemBinding
{
  /**
   * Found by ID after invalidateAll(), apart from the mapped bindings array, and null if the root
   * has no view with that ID.
   */
  public final android.widget.LinearLayout layoutContent;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    // Seven slots in all, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The LinearLayout at slot 1 includes the content layout, whose binding lands in slot 5.
    sIncludes.setIncludes(1, new int[] { 5 }, new int[] { R.layout.content_nse_transaction }, new String[] { "content_nse_transaction" });
    // The AppBarLayout at slot 2 includes the toolbar layout, whose binding lands in slot 4.
    sIncludes.setIncludes(2, new int[] { 4 }, new int[] { R.layout.content_tool_bar_transactions }, new String[] { "content_tool_bar_transactions" });
    sViewsWithIds = new SparseIntArray();
    // Only the shimmer container is found by ID, in slot 6, and it is not passed to the superclass
    // here.
    sViewsWithIds.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
  }
  
  public NseTransactionBinding(View view, DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  
  // The views are mapped once; the included layouts sit at 4 and 5.
  private NseTransactionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // The casts below read the content binding back from leftItem and the toolbar binding from
    // rightItem.
    super(bindingComponent, view, 2, (NseTransactionContentBinding)bindings[5], (ImageTitleBinding)bindings[4]);
    // Only a non-null included binding gets this binding stored in its mContainingBinding field.
    NseTransactionContentBinding contentBinding = (NseTransactionContentBinding)this.leftItem;
    if (contentBinding != null) {
      contentBinding.mContainingBinding = this;
    }
    ImageTitleBinding toolbarBinding = (ImageTitleBinding)this.rightItem;
    if (toolbarBinding != null) {
      toolbarBinding.mContainingBinding = this;
    }
    ((CoordinatorLayout)bindings[0]).setTag(null);
    ((LinearLayout)bindings[1]).setTag(null);
    ((AppBarLayout)bindings[2]).setTag(null);
    ((LinearLayout)bindings[3]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
      this.layoutContent = view.findViewById(com.iw.jksecurities.R.id.layoutContent);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only this binding's own flag is cleared under the lock, and then each child runs its own
      // pending bindings, toolbar first.
      this.mDirtyFlags = 0L;
    }
    ((ImageTitleBinding)this.rightItem).executeBindingsInternal();
    ((NseTransactionContentBinding)this.leftItem).executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is already released here, so a clean parent still reports pending while either
    // included layout is dirty.
    if (((ImageTitleBinding)this.rightItem).hasPendingBindings()) {
      return true;
    }
    if (((NseTransactionContentBinding)this.leftItem).hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  // Marks this and both included layouts dirty, then schedules a rebind.
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // The children are invalidated next, so by the time requestRebind() runs, all three bindings
      // report pending work.
      this.mDirtyFlags = 4L;
    }
    ((ImageTitleBinding)this.rightItem).invalidateAll();
    ((NseTransactionContentBinding)this.leftItem).invalidateAll();
    requestRebind();
  }
}
