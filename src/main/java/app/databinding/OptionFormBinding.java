package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionFormBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;

  protected OptionFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.contentLayout);
  }
}
