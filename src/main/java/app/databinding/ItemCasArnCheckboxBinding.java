/*
 * Binds a checkbox row by finding the checkbox and its value text in one tree walk and passing
 * them up to the CheckBoxLabelBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_cas_arn_checkbox. */
public class ItemCasArnCheckboxBinding extends CheckBoxLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbItem, 1);
    sViewsWithIds.put(R.id.tvValue, 2);
  }

  public ItemCasArnCheckboxBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCasArnCheckboxBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 must hold a CheckBox and slot 2 a CustomTextViewRegular, as the map assigns; another
    // view type under those ids throws ClassCastException here.
    super(bindingComponent, root, (android.widget.CheckBox) bindings[1], (lorvabex.utils.customView.CustomTextViewRegular) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
