/*
 * Wraps a form layout and builds its content helper from the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionFormBinding extends ViewDataBinding {
  public final HomeParts.Content contentLayout;

  protected OptionFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // The helper is built from the whole root after the base constructor returns; localFieldCount
    // passes straight through to ViewDataBinding.
    this.contentLayout = new HomeParts.Content(root);
  }
}
