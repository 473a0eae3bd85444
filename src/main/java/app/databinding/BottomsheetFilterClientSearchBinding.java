/*
 * Binds a client search filter sheet with one list view, which is found by id in the constructor.
 * The inflate methods build it from layout bottomsheet_filter_client_search through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetFilterClientSearchBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The caller chooses the local field count, that is, how many observable fields ViewDataBinding
   * tracks.
   */
  protected BottomsheetFilterClientSearchBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // A lookup from the root that yields null if the layout has no view with id list.
    this.list = root.findViewById(com.iw.jksecurities.R.id.list);
  }

  public static BottomsheetFilterClientSearchBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetFilterClientSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.bottomsheet_filter_client_search, parent, attachToParent);
  }
}
