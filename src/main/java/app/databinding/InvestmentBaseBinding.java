package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InvestmentBaseBinding extends ViewDataBinding {
  public final android.widget.TextView tvAllotmentDate;
  public final android.widget.TextView tvAmount;
  public final android.widget.TextView tvInterestAccrued;
  public final android.widget.TextView tvInterestRate;
  public final android.widget.TextView tvInvestedAmount;
  public final android.widget.TextView tvMaturityDate;
  public final android.widget.TextView tvMeturityDateLevel;
  public final android.widget.TextView tvScheme;
  public final android.widget.TextView tvType;

  protected InvestmentBaseBinding(Object bindingComponent, View root, android.widget.TextView tvAllotmentDate, android.widget.TextView tvAmount, android.widget.TextView tvInterestAccrued, android.widget.TextView tvInterestRate, android.widget.TextView tvInvestedAmount, android.widget.TextView tvMaturityDate, android.widget.TextView tvMeturityDateLevel, android.widget.TextView tvScheme, android.widget.TextView tvType) {
    super(0, root, bindingComponent);
    this.tvAllotmentDate = tvAllotmentDate;
    this.tvAmount = tvAmount;
    this.tvInterestAccrued = tvInterestAccrued;
    this.tvInterestRate = tvInterestRate;
    this.tvInvestedAmount = tvInvestedAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMeturityDateLevel = tvMeturityDateLevel;
    this.tvScheme = tvScheme;
    this.tvType = tvType;
  }
}
