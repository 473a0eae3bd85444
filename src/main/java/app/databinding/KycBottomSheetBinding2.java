/*
 * Finds the three buttons of kyc_bottom_sheet and passes them to KycBottomSheetBinding.
 * mapBindings fills a four-slot array, and the private constructor unpacks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/kyc_bottom_sheet. */
public class KycBottomSheetBinding2 extends KycBottomSheetBinding {
  /**
   * The slot numbers 1 to 3 must match the order of the button parameters in the superclass
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.proceedButton, 3);
  }

  public KycBottomSheetBinding2(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root plus the three buttons.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private KycBottomSheetBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    // Forces a full bind on the next pending-bindings pass.
    invalidateAll();
  }
}
