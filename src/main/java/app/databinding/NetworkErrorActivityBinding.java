/*
 * Binds the network error layout. Six ids map to slots 1 to 6, and mapBindings fills a seven-slot
 * array before any constructor body runs. The NetworkErrorBinding constructor then looks up
 * swipeRefreshLayout on its own, and the fields here are cast from the slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/network_error_activity. */
public class NetworkErrorActivityBinding extends NetworkErrorBinding {
  public final android.widget.TextView errorCauseText;
  public final android.widget.ImageView imageView;
  public final android.widget.TextView messageText;
  public final android.widget.LinearLayout reloadLayout;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView titleText;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorCauseText, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.messageText, 3);
    // The view with id llReload becomes the field reloadLayout.
    sViewsWithIds.put(R.id.llReload, 4);
    // This slot holds the view with id swipeRefresh, which is separate from the superclass lookup
    // of id swipeRefreshLayout. Which of the two is non-null depends on which id the layout uses.
    sViewsWithIds.put(R.id.swipeRefresh, 5);
    sViewsWithIds.put(R.id.titleText, 6);
  }

  public NetworkErrorActivityBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NetworkErrorActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass lookup runs first, so swipeRefreshLayout is set before these fields are.
    super(bindingComponent, root, 0);
    this.errorCauseText = (android.widget.TextView) bindings[1];
    this.imageView = (android.widget.ImageView) bindings[2];
    this.messageText = (android.widget.TextView) bindings[3];
    this.reloadLayout = (android.widget.LinearLayout) bindings[4];
    this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
    this.titleText = (android.widget.TextView) bindings[6];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
