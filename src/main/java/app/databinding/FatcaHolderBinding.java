/*
 * Collects five views of a card layout into GoalItemBinding's fields through mapBindings: a card,
 * an inner ConstraintLayout, an image and two text views. It then tags the root with this binding
 * and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class FatcaHolderBinding extends GoalItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, and becomes 1 once the constructor's invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.clFatcaHolder2, 1);
    sViewsWithIds.put(R.id.tv_fatca_holder_name_2, 2);
    sViewsWithIds.put(R.id.imageView432, 3);
    sViewsWithIds.put(R.id.tv_pan_holders_2, 4);
  }

  public FatcaHolderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FatcaHolderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is cast to CardView here, while slots 1 to 4 come from the ids above; a layout whose
    // views differ in type makes these casts throw ClassCastException.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]);
    // Clears the root's plain tag, so only the keyed R.id.dataBinding tag set next remains on it.
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll() report true. Only
      // executeBindings() brings it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all this does; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
