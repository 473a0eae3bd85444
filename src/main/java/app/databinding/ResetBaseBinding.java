/*
 * Abstract binding holding one LinearLayout supplied by a subclass; both constructors give the
 * data binding base a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResetBaseBinding extends ViewDataBinding {
  public final android.widget.LinearLayout rootLayout;

  protected ResetBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * Delegates to the constructor above, so the localFieldCount argument is not passed on and the
   * base still receives 0.
   */
  protected ResetBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout, int localFieldCount) {
    this(bindingComponent, root, rootLayout);
  }
}
