/*
 * Binds the activity_top_scheme layout: ids map to slots 2 to 6 and 8 to 11, and slot 7 receives
 * the binding of an included content_top_scheme. The private constructor casts slots 2 to 11 and
 * passes them to VelvoZoBinding, then tags the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_top_scheme. */
public class ActivityVelvoZoBinding extends VelvoZoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 12 slots, for indexes 0 to 11. The include sits in the root, index 0, and fills slot 7,
    // which no id uses; slot 1 is given to nothing.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new int[] {7}, new int[] {R.layout.content_top_scheme}, new String[] {"content_top_scheme"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 2);
    sViewsWithIds.put(R.id.initialLoader, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.ivSearchFund, 6);
    sViewsWithIds.put(R.id.returnFilter, 8);
    sViewsWithIds.put(R.id.searchView, 9);
    sViewsWithIds.put(R.id.tvToolBarTitle, 10);
    sViewsWithIds.put(R.id.headerView, 11);
  }

  public ActivityVelvoZoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityVelvoZoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 7 must be a ContentVelvoZoBinding; slots 8 and 11 are passed as plain View.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (ContentVelvoZoBinding) bindings[7], (android.view.View) bindings[8], (androidx.appcompat.widget.SearchView) bindings[9], (android.widget.TextView) bindings[10], (android.view.View) bindings[11]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
