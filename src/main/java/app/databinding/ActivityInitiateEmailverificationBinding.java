package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityInitiateEmailverificationBinding extends ViewDataBinding {

  protected ActivityInitiateEmailverificationBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
