/*
 * Binds the riskometer layout. The root LinearLayout goes to llRisk and the image view to ivRisk,
 * both taken from a two-slot array filled by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/layout_factsheet_riskometer: the riskometer row and its image. */
public class LayoutFactsheetRiskometerBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.LinearLayout llRisk;
  public final android.widget.ImageView ivRisk;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image has an id entry. The row itself is reached through slot 0.
    sViewsWithIds.put(R.id.ivRisk, 1);
  }

  public LayoutFactsheetRiskometerBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: slot 0 for the root and slot 1 for ivRisk.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutFactsheetRiskometerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is not in sViewsWithIds, and it is read as the LinearLayout.
    this.llRisk = (android.widget.LinearLayout) bindings[0];
    this.ivRisk = (android.widget.ImageView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
