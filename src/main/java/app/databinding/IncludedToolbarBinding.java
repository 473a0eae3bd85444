/*
 * Binds the view with id stepLayout under root as an InvestStepsBinding, once, at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedToolbarBinding extends ViewDataBinding {
  public final app.databinding.InvestStepsBinding stepLayout;


  protected IncludedToolbarBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
      // The binding type comes from inference; the view's layout must generate InvestStepsBinding.
      this.stepLayout = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.stepLayout));
  }
}
