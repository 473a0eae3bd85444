/*
 * A base binding with no views of its own; it only passes the root on with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewGoalFormTwoBinding extends ViewDataBinding {

  protected NewGoalFormTwoBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
