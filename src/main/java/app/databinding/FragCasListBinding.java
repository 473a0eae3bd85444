/*
 * Binds layout frag_cas_list: ids casList, recyclerView, shimmerViewContainer and swipeRefresh
 * fill slots 1–4 of a five-slot array. The slots are cast and passed in that order to the
 * CasListBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_cas_list. */
public class FragCasListBinding extends CasListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.casList, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.shimmerViewContainer, 3);
    sViewsWithIds.put(R.id.swipeRefresh, 4);
  }

  public FragCasListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragCasListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 and 2 are both RecyclerViews, so swapping them in this call would still compile but
    // would bind each list to the other view.
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
