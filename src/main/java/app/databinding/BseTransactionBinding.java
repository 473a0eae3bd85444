package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseTransactionBinding extends ViewDataBinding {
  public final android.widget.CheckBox cbPaymentMode;
  public final android.widget.TextView tvPlaceOrder;

  protected BseTransactionBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.cbPaymentMode = root.findViewById(com.iw.jksecurities.R.id.cbPaymentMode);
    this.tvPlaceOrder = root.findViewById(com.iw.jksecurities.R.id.tvPlaceOrder);
  }
}
