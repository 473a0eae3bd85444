/*
 * Binds a row of an icon and a title text by locating both in one tree walk and handing them to
 * the ImageTextBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_elss_retirement. */
public class ItemElssRetirementBinding extends ImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.titleText, 2);
  }

  public ItemElssRetirementBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemElssRetirementBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots come from the map: 1 is the ImageView and 2 the CustomTextViewRegular; a view of
    // another type under either id throws ClassCastException.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (lorvabex.utils.customView.CustomTextViewRegular) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
