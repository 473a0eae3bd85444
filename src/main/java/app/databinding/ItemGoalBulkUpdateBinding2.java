/*
 * Concrete binding for the bulk-update form: it walks the inflated tree once for seven ids and
 * passes the views up to ItemGoalBulkUpdateBinding in its parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_goal_bulk_update. */
public class ItemGoalBulkUpdateBinding2 extends ItemGoalBulkUpdateBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.etGoalPercentage, 3);
    sViewsWithIds.put(R.id.rvSecurities, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvTotal, 6);
    sViewsWithIds.put(R.id.tvTotalError, 7);
  }

  public ItemGoalBulkUpdateBinding2(View root, DataBindingComponent bindingComponent) {
    // Size 8 leaves room for the highest slot, 7, used by tvTotalError.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ItemGoalBulkUpdateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast follows the map; for example slot 4 is the RecyclerView and slots 5 to 7 are the
    // three TextViews in title, total, error order.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
