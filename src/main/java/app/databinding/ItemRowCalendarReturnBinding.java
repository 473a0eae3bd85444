/*
 * Binds a row of a ConstraintLayout and two text views: one tree walk fills slots 1 to 3, which
 * are passed to the ConstraintHeaderBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_row_calendar_return. */
public class ItemRowCalendarReturnBinding extends ConstraintHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.valueText, 3);
  }

  public ItemRowCalendarReturnBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemRowCalendarReturnBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 must be the ConstraintLayout and slots 2 and 3 the title and value TextViews, as the
    // map sets; a mismatched view type throws ClassCastException.
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
