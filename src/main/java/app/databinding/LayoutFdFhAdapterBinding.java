/*
 * Finds seven views in layout_fd_fh_adapter and passes them to the FixedDepositBinding
 * constructor. The public constructor fills an eight-slot array with mapBindings. The private one
 * casts slots 1 to 7 in argument order, tags the root and forces a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/layout_fd_fh_adapter. */
public class LayoutFdFhAdapterBinding extends FixedDepositBinding {
  /**
   * The slot numbers follow the superclass parameter order. For example, spEntity is slot 6, cast
   * to Spinner, and tilEntity is slot 7, cast to TextInputLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cagrView, 1);
    sViewsWithIds.put(R.id.currentValueView, 2);
    sViewsWithIds.put(R.id.gainView, 3);
    sViewsWithIds.put(R.id.nameView, 4);
    sViewsWithIds.put(R.id.purchaseValueView, 5);
    sViewsWithIds.put(R.id.spEntity, 6);
    sViewsWithIds.put(R.id.tilEntity, 7);
  }

  public LayoutFdFhAdapterBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots: the root plus seven mapped views.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutFdFhAdapterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.Spinner) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[7]);
    // Lets the library find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
