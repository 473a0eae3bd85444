/*
 * Binds the activity_search_scheme layout: the id table puts recyclerView at slot 1 and
 * shimmerContainer at slot 2. The private constructor casts them to RecyclerView and
 * ShimmerFrameLayout and passes both to ShimmerRecyclerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_search_scheme. */
public class ActivitySearchSchemeBinding extends ShimmerRecyclerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.shimmerContainer, 2);
  }

  public ActivitySearchSchemeBinding(View root, DataBindingComponent bindingComponent) {
    // 3 is one more than the highest slot, 2; a type mismatch at either cast later throws
    // ClassCastException.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySearchSchemeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
