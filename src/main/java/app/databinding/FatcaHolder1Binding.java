package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FatcaHolder1Binding extends ViewDataBinding {

  protected FatcaHolder1Binding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
