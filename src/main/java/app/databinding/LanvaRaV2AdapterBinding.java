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

  protected LanvaRaV2AdapterBinding(int localFieldCount, View root, Object bindingComponent) {
    this(bindingComponent, root, localFieldCount);
  }

  public static LanvaRaV2AdapterBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanvaRaV2AdapterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.capital_gain_v2_adapter, parent, attachToParent);
  }
}
