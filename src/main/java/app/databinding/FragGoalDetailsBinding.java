package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragGoalDetailsBinding extends ViewDataBinding {

  protected FragGoalDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
  }

  protected FragGoalDetailsBinding(int localFieldCount, View root, Object bindingComponent) {
    this(bindingComponent, root, localFieldCount);
  }

  public static FragGoalDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragGoalDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_goal_details, parent, attachToParent);
  }
}
