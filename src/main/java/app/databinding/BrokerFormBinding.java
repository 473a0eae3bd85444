package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrokerFormBinding extends ViewDataBinding {
  public final android.widget.TextView tvFromDate;
  public final android.widget.TextView tvToDate;

  protected BrokerFormBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.tvFromDate = root.findViewById(com.iw.jksecurities.R.id.tvFromDate);
    this.tvToDate = root.findViewById(com.iw.jksecurities.R.id.tvToDate);
  }
}
