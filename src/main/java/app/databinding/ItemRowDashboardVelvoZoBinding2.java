/*
 * Concrete binding for the row: it collects five views in one tree walk and passes them to
 * ItemRowDashboardVelvoZoBinding in its parameter order, then tags the root and asks for a
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_row_dashboard_top_scheme. */
public class ItemRowDashboardVelvoZoBinding2 extends ItemRowDashboardVelvoZoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imgFundLogo, 2);
    sViewsWithIds.put(R.id.txtCategory, 3);
    sViewsWithIds.put(R.id.txtReturns, 4);
    sViewsWithIds.put(R.id.txtSchemeName, 5);
  }

  public ItemRowDashboardVelvoZoBinding2(View root, DataBindingComponent bindingComponent) {
    // Size 6 fits the highest mapped slot, 5, used for txtSchemeName.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemRowDashboardVelvoZoBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot numbers mirror the map: slots 3, 4 and 5 become category, returns and scheme name.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
