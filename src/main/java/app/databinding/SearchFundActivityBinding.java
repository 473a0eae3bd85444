/*
 * Concrete binding for search_fund_activity. Static tables tell mapBindings which views to collect
 * and where the included toolbar layout sits, and the collected views are cast and handed to
 * SearchListBinding. The constructor then links the included binding to this one, tags the root
 * and schedules a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/search_fund_activity. */
public class SearchFundActivityBinding extends SearchListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots are used. Index 0 is the root, 1 to 4 come from the id map below, and 5 holds the
    // binding of the toolbar_back_and_title layout included under view index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new int[] {5}, new int[] {R.layout.toolbar_back_and_title}, new String[] {"toolbar_back_and_title"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchInput, 1);
    sViewsWithIds.put(R.id.searchIcon, 2);
    sViewsWithIds.put(R.id.resultsList, 3);
    sViewsWithIds.put(R.id.shimmerContainer, 4);
  }

  public SearchFundActivityBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchFundActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.facebook.shimmer.ShimmerFrameLayout) bindings[4], (app.databinding.CardItemBinding2) bindings[5]);
    // mapBindings leaves a slot null when nothing is found there. The included binding is
    // therefore linked back to this one as its containing binding only when it exists.
    if (bindings[5] != null) {
      ((ViewDataBinding) bindings[5]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
