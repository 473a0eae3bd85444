package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionFormBinding extends ViewDataBinding {
  public final HomeParts.Content contentLayout;

  protected OptionFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.contentLayout = new HomeParts.Content(root);
  }
}
