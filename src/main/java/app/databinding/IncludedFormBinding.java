package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedFormBinding extends ViewDataBinding {

  protected IncludedFormBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
