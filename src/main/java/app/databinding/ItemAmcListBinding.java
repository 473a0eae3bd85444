/*
 * Binds a row with a logo image and a name text: one walk of the inflated tree finds both views,
 * which are kept as final fields, and the binding is then tagged onto the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_amc_list. */
public class ItemAmcListBinding extends ViewDataBinding {

  public final android.widget.ImageView ivFundLogo;
  public final android.widget.TextView tvFundName;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 name the array positions mapBindings fills; both must stay below the size 3
    // passed in the public constructor.
    sViewsWithIds.put(R.id.ivFundLogo, 1);
    sViewsWithIds.put(R.id.tvFundName, 2);
  }

  public ItemAmcListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemAmcListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivFundLogo = (android.widget.ImageView) bindings[1];
    this.tvFundName = (android.widget.TextView) bindings[2];
    // The tag lets DataBindingUtil.getBinding return this instance from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static ItemAmcListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAmcListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.item_amc_list, parent, attachToParent);
  }
}
