/*
 * Binds a bank account card layout and passes its default and edit icons, card container, account
 * number, account type and bank name views to the superclass. Construction maps the view tree,
 * casts the chosen slots, tags the root and marks the binding dirty. The three methods below share
 * dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class BankAccountBinding extends BankBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llBankCard, 1);
    sViewsWithIds.put(R.id.ivDefault, 2);
    sViewsWithIds.put(R.id.tvBankName, 3);
    sViewsWithIds.put(R.id.llCurrentPrice, 4);
    sViewsWithIds.put(R.id.tvAccountNo, 5);
    sViewsWithIds.put(R.id.llRateOfIntrest, 6);
    sViewsWithIds.put(R.id.tvGainLevel, 7);
    sViewsWithIds.put(R.id.tvAccountType, 8);
    sViewsWithIds.put(R.id.ivEdit, 9);
  }

  /**
   * Every bit is set at first. The constructor's invalidateAll() narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public BankAccountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // There are 10 slots: the nine listed ids plus slot 0, which the constructor reads as a
    // LinearLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private BankAccountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: slot 2 (R.id.ivDefault) comes first
    // and slot 9 (R.id.ivEdit) second.
    super(bindingComponent, root, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Returns true while any binding is still dirty.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  // Marks every binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flags without writing any view, which ends the dirty state that invalidateAll()
      // started.
      this.dirtyFlags = 0;
    }
  }
}
