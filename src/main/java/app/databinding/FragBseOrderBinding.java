package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_bse_order. */
public class FragBseOrderBinding extends ViewDataBinding {

  public final android.widget.LinearLayout container;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout filterLayout;
  public final android.widget.LinearLayout footerLayout;
  public final android.widget.TextView headerLayout;
  public final FilterBaseBinding includedLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerList;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The filter panel (order_filter) is included under the root, in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.a(0, new int[]{6}, new int[]{R.layout.order_filter}, new String[]{"order_filter"});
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
    super(bindingComponent, root, 0);
    this.container = (android.widget.LinearLayout) bindings[1];
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.filterLayout = (android.widget.LinearLayout) bindings[3];
    this.footerLayout = (android.widget.LinearLayout) bindings[4];
    this.headerLayout = (android.widget.TextView) bindings[5];
    this.includedLayout = (FilterBaseBinding) bindings[6];
    if (this.includedLayout != null) {
      this.includedLayout.mContainingBinding = this;
    }
    this.recyclerList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.shimmerView = (com.facebook.shimmer.ShimmerFrameLayout) bindings[8];
    this.subtitleText = (android.widget.TextView) bindings[9];
    this.titleText = (android.widget.TextView) bindings[10];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragBseOrderBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragBseOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_bse_order, parent, attachToParent);
  }
}
