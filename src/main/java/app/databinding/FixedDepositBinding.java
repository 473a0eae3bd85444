package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FixedDepositBinding extends ViewDataBinding {
  public final android.widget.TextView cagrView;
  public final android.widget.TextView currentValueView;
  public final android.widget.TextView gainView;
  public final android.widget.TextView nameView;
  public final android.widget.TextView purchaseValueView;
  public final android.widget.Spinner spEntity;
  public final com.google.android.material.textfield.TextInputLayout tilEntity;

  protected FixedDepositBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.cagrView = root.findViewById(com.iw.jksecurities.R.id.cagrView);
    this.currentValueView = root.findViewById(com.iw.jksecurities.R.id.currentValueView);
    this.gainView = root.findViewById(com.iw.jksecurities.R.id.gainView);
    this.nameView = root.findViewById(com.iw.jksecurities.R.id.nameView);
    this.purchaseValueView = root.findViewById(com.iw.jksecurities.R.id.purchaseValueView);
    this.spEntity = root.findViewById(com.iw.jksecurities.R.id.spEntity);
    this.tilEntity = root.findViewById(com.iw.jksecurities.R.id.tilEntity);
  }
}
