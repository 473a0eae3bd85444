/*
 * Binds a layout of four text views (bank name, branch, address, city) to a binding object. The
 * public constructor has ViewDataBinding.mapBindings collect the tagged views into a five-slot
 * array and hands four of them to AmountDetailBinding. It then looks up the same four ids again
 * with findViewById for this class's own fields. mDirtyFlags is guarded by the instance lock and
 * records whether a rebind is pending: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankDetailsBinding extends AmountDetailBinding {
  public final lorvabex.utils.customView.CustomTextViewRegular tvBankName;
  public final lorvabex.utils.customView.CustomTextViewRegular tvBranch;
  public final lorvabex.utils.customView.CustomTextViewRegular tvAddress;
  public final lorvabex.utils.customView.CustomTextViewRegular tvCity;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll() sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers are indexes into the array mapBindings returns; slot 0 is left for the root
    // layout, so the array needs 5 entries for slots 0 to 4.
    sViewsWithIds.put(R.id.tv_bank, 1);
    sViewsWithIds.put(R.id.tv_branch, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_bank_city, 4);
  }

  public BankDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BankDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are positional for the AmountDetailBinding constructor, so slot 3 (tv_address)
    // goes first and slot 2 (tv_branch) last; reordering them changes which base field gets which
    // view.
    super(bindingComponent, root
        , (CustomTextViewRegular) bindings[3]
        , (CustomTextViewRegular) bindings[1]
        , (CustomTextViewRegular) bindings[4]
        , (CustomTextViewRegular) bindings[2]);
    // These lookups find the same views as slots 1 to 4, so each view ends up referenced both here
    // and in the base class.
    this.tvBankName = root.findViewById(com.iw.jksecurities.R.id.tv_bank);
    this.tvBranch = root.findViewById(com.iw.jksecurities.R.id.tv_branch);
    this.tvAddress = root.findViewById(com.iw.jksecurities.R.id.tv_address);
    this.tvCity = root.findViewById(com.iw.jksecurities.R.id.tv_bank_city);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets later lookups on the root view find this binding under R.id.dataBinding.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the pending flag without setting any view values.
      mDirtyFlags = 0;
    }
  }
}
