package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerBseOnboardingBinding extends ViewDataBinding {

  protected BrokerBseOnboardingBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
