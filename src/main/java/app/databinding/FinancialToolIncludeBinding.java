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
    sIncludes.a(0, new int[] {1},
        new int[] {R.layout.layout_financial_tool},
        new String[] {"layout_financial_tool"});
  }

  /**
   * Starting at -1 sets every bit, so H() reports pending work until E() zeroes it.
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
      binding.v = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so this binding can be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    this.J();
  }

  @Override
  public final void E() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    layoutBinding.F();
  }

  @Override
  public final boolean H() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutBinding.H()) {
      return true;
    }
    return false;
  }

  @Override
  public final void J() {
    synchronized (this) {
      // Set to 2 here, as in BankDetailBinding, which also holds a nested binding. The nested J()
      // runs before M().
      mDirtyFlags = 2;
    }
    layoutBinding.J();
    M();
  }
}
