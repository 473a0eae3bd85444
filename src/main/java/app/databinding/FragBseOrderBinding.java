/*
 * mapBindings fills an eleven-slot array from the root: slot 6 holds the order_filter binding, and
 * slots 1–5 and 7–10 hold views found by id. Seven slots go to the ShimmerListBinding2 constructor
 * in its parameter order, with nulls in the four parameters this layout does not fill. The views
 * in slots 2, 3 and 5 are kept in this class's own fields. The static inflate methods return what
 * DataBindingUtil produces for frag_bse_order, cast to this type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/**
 * Binding of layout/frag_bse_order: the order list with its shimmer, as the order callbacks read it
 * (ShimmerListBinding2); its header and content rows are of other view types here.
 */
public class FragBseOrderBinding extends ShimmerListBinding2 {

  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout filterLayout;
  public final android.widget.TextView headerLayout;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The filter panel (order_filter) is included under the root, in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new int[]{6}, new int[]{R.layout.order_filter}, new String[]{"order_filter"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.filterLayout, 3);
    sViewsWithIds.put(R.id.footerLayout, 4);
    sViewsWithIds.put(R.id.headerLayout, 5);
    sViewsWithIds.put(R.id.recyclerList, 7);
    sViewsWithIds.put(R.id.shimmerView, 8);
    sViewsWithIds.put(R.id.tvSell, 9);
    sViewsWithIds.put(R.id.tvPurchase, 10);
  }

  public FragBseOrderBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragBseOrderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot numbers, which is why slot 10
    // (tvPurchase) comes before slot 9 (tvSell).
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (FilterBaseBinding) bindings[6], null, null,
        (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], null,
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[8], null, (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[9]);
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.filterLayout = (android.widget.LinearLayout) bindings[3];
    this.headerLayout = (android.widget.TextView) bindings[5];
    // includedLayout is the inherited field that receives the filter binding. It is null when the
    // include is absent; otherwise it is linked back to this binding as its container.
    if (this.includedLayout != null) {
      this.includedLayout.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragBseOrderBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static FragBseOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, and its result is cast to this class by inference, so a
    // different binding class for this layout would fail with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_bse_order, parent, attachToParent);
  }
}
