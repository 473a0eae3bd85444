package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LanvaRaV2AdapterBinding extends ViewDataBinding {
  public final android.widget.TextView tvCurrentValue;
  public final android.widget.TextView tvGains;
  public final android.widget.TextView tvHoldings;
  public final android.widget.TextView tvInvestment;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvUnits;

  protected LanvaRaV2AdapterBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.tvCurrentValue = root.findViewById(com.iw.jksecurities.R.id.tvCurrentValue);
    this.tvGains = root.findViewById(com.iw.jksecurities.R.id.tvGains);
    this.tvHoldings = root.findViewById(com.iw.jksecurities.R.id.tvHoldings);
    this.tvInvestment = root.findViewById(com.iw.jksecurities.R.id.tvInvestment);
    this.tvSchemeName = root.findViewById(com.iw.jksecurities.R.id.tvSchemeName);
    this.tvUnits = root.findViewById(com.iw.jksecurities.R.id.tvUnits);
  }
}
