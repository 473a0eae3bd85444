/*
 * Holds four views of a list screen: an empty-state view, a list container, a RecyclerView and a
 * shimmer loader. The constructor finds each one by id under the root when a subclass builds it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerNseBinding2 extends ViewDataBinding {
  public final android.view.View emptyInclude;
  public final android.view.View listBinding;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  protected BrokerNseBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // findViewById returns null when the layout has no view with this id, so any of these fields
    // can be null.
    this.emptyInclude = root.findViewById(com.iw.jksecurities.R.id.emptyInclude);
    this.listBinding = root.findViewById(com.iw.jksecurities.R.id.listBinding);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
  }
}
