/*
 * Holds a list RecyclerView passed in by the subclass plus a second one found by id under the
 * root, and offers inflate helpers for the frag_amc_scheme layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Filled by findViewById after itemList is set; null if the root has no recyclerView view.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  public static final int NO_FLAGS;

  public final RecyclerView itemList;

  static {
    NO_FLAGS = 0;
  }

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
      this.recyclerView = _root.findViewById(com.iw.jksecurities.R.id.recyclerView);
  }

  /**
   * Uses no parent and does not attach the result.
   */
  public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_amc_scheme, parent, attachToParent);
  }
}
