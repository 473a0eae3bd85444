package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedToolbarBinding extends ViewDataBinding {

  protected IncludedToolbarBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
