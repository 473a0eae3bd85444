/*
 * Binds layout fd_list_item to the InfoTextBinding fields. The static map ties the icon id and six
 * value ids to slots 1 to 7 of the array mapBindings fills, and the private constructor casts
 * those slots in order into the parent's parameters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fd_list_item. */
public class FdListItemBinding extends InfoTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.valueOne, 2);
    sViewsWithIds.put(R.id.valueTwo, 3);
    sViewsWithIds.put(R.id.valueThree, 4);
    sViewsWithIds.put(R.id.valueFour, 5);
    sViewsWithIds.put(R.id.valueFive, 6);
    sViewsWithIds.put(R.id.valueSix, 7);
  }

  public FdListItemBinding(View root, DataBindingComponent bindingComponent) {
    // The array has 8 slots because the highest mapped slot is 7; slot 0 is not read here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FdListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view of another type at one of these ids makes its cast throw ClassCastException.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
