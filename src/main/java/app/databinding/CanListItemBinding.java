package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CanListItemBinding extends ViewDataBinding {

  protected CanListItemBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
