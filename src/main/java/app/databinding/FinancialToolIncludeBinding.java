package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class FinancialToolIncludeBinding extends IncludedLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Sized 2 to match the 2 slots passed to mapBindings: the root ConstraintLayout is slot 0 and
    // layout_financial_tool is slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new int[] {1},
        new int[] {R.layout.layout_financial_tool},
        new String[] {"layout_financial_tool"});
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() zeroes it.
   */
  public long mDirtyFlags = -1;

  public FinancialToolIncludeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding
        .mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  // Receives the mapped views so they can be handed to the base constructor.
  private FinancialToolIncludeBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 must hold a ProfileHeaderBinding, or this cast throws ClassCastException during
    // inflation.
    super(bindingComponent, root, (ProfileHeaderBinding) bindings[1]);
    ViewDataBinding binding = this.layoutBinding;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so this binding can be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    layoutBinding.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set to 2 here, as in BankDetailBinding, which also holds a nested binding. The nested invalidateAll()
      // runs before requestRebind().
      mDirtyFlags = 2;
    }
    layoutBinding.invalidateAll();
    requestRebind();
  }
}
