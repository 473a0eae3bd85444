package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleItemBinding extends ViewDataBinding {

  protected ScheduleItemBinding(Object bindingComponent, View root) {
    super(0, root, bindingComponent);
  }
}
