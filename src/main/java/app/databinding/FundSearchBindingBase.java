/*
 * Adds nothing to ViewDataBinding but a constructor that fixes the local field count at zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FundSearchBindingBase extends ViewDataBinding {

  protected FundSearchBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
