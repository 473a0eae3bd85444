/*
 * Base for a layout binding that exposes no views of its own; it only passes the component and
 * root to ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NseTransactionContentBinding extends ViewDataBinding {

  protected NseTransactionContentBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
