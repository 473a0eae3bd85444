/*
 * Binds the item_row_top_scheme_return layout to a single text view. The public constructor
 * collects the layout's tagged views into a two-slot array that the private constructor unpacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_row_top_scheme_return. */
public class ItemRowVelvoZoReturnBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.TextView itemText;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemText, 1);
  }

  public ItemRowVelvoZoReturnBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 2 covers the root in slot 0 plus itemText in slot 1.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemRowVelvoZoReturnBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.itemText = (android.widget.TextView) bindings[1];
    // Tagging the root with this binding lets the data binding library find it again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Marks every binding dirty, so the next pending-bindings pass does a full bind.
    invalidateAll();
  }
}
