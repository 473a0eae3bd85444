package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragSipScheduleBinding extends ViewDataBinding {
  public final android.widget.LinearLayout recycleView;

  protected FragSipScheduleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.recycleView = root.findViewById(com.iw.jksecurities.R.id.recycleView);
  }
}
