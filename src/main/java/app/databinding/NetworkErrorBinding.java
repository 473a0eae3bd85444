/*
 * Finds the view with id swipeRefreshLayout under the root once, at construction; the field is
 * null when the layout lacks that id. The subclass sets the observed field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorBinding extends ViewDataBinding {
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected NetworkErrorBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.swipeRefreshLayout = root.findViewById(com.iw.jksecurities.R.id.swipeRefreshLayout);
  }
}
