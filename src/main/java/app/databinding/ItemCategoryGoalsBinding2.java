/*
 * Concrete binding for the category row: one walk of the tree finds the logo and name views, which
 * go up to ItemCategoryGoalsBinding to be stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_category_goals. */
public class ItemCategoryGoalsBinding2 extends ItemCategoryGoalsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvName, 2);
  }

  public ItemCategoryGoalsBinding2(View root, DataBindingComponent bindingComponent) {
    // Size 3 covers slots 1 and 2 from the map plus index 0, which the private constructor does
    // not read.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCategoryGoalsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
