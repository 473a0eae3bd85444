/*
 * Concrete binding for share_bond_list_item. A static id map fixes each view's slot, mapBindings
 * fills a ten-slot array from the root, and the private constructor casts slots 1 to 9 into the
 * parent constructor in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/share_bond_list_item. */
public class ShareBondListItemBinding2 extends ShareBondListItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor. For example, R.id.amount maps
    // to 1, mapBindings stores that view at bindings[1], and it is cast to TextInputEditText to
    // become amount; slot 0 holds the root.
    sViewsWithIds.put(R.id.amount, 1);
    sViewsWithIds.put(R.id.clientName, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.menuIcon, 4);
    sViewsWithIds.put(R.id.nav, 5);
    sViewsWithIds.put(R.id.navDate, 6);
    sViewsWithIds.put(R.id.schemeName, 7);
    sViewsWithIds.put(R.id.txnType, 8);
    sViewsWithIds.put(R.id.units, 9);
  }

  public ShareBondListItemBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ShareBondListItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
