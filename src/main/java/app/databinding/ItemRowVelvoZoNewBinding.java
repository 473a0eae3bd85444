/*
 * Binds a scheme row of four text views and an action image: the public constructor walks the
 * inflated tree once, and the private constructor casts each slot into a final field before
 * tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/item_row_top_scheme_new. */
public class ItemRowVelvoZoNewBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.TextView txtSchemeName;
  public final android.widget.TextView txtCategory;
  public final android.widget.TextView txtReturn;
  public final android.widget.TextView tvInvest;
  public final android.widget.ImageView ivAction;

  static {
    // The static block runs once when the class loads, before any constructor reads this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtSchemeName, 1);
    sViewsWithIds.put(R.id.txtCategory, 2);
    sViewsWithIds.put(R.id.txtReturn, 3);
    sViewsWithIds.put(R.id.tvInvest, 4);
    sViewsWithIds.put(R.id.ivAction, 5);
  }

  public ItemRowVelvoZoNewBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemRowVelvoZoNewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Casts follow the map, so txtReturn comes from slot 3 and ivAction, the one ImageView, from
    // slot 5.
    this.txtSchemeName = (android.widget.TextView) bindings[1];
    this.txtCategory = (android.widget.TextView) bindings[2];
    this.txtReturn = (android.widget.TextView) bindings[3];
    this.tvInvest = (android.widget.TextView) bindings[4];
    this.ivAction = (android.widget.ImageView) bindings[5];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
