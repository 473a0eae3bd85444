package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {
  public final android.widget.LinearLayout arnSection;
  public final android.widget.LinearLayout layoutSpecificDates;
  public final android.widget.TextView schemeNameText;
  public final android.widget.TextView selectionText;
  public final android.widget.Spinner spinnerDates;
  public final android.widget.Spinner spinnerFrequency;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvStartDate;
  public final android.widget.TextView tvWeeklyDates;

  protected BalanceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.arnSection = root.findViewById(com.iw.jksecurities.R.id.arnSection);
    this.layoutSpecificDates = root.findViewById(com.iw.jksecurities.R.id.layoutSpecificDates);
    this.schemeNameText = root.findViewById(com.iw.jksecurities.R.id.schemeNameText);
    this.selectionText = root.findViewById(com.iw.jksecurities.R.id.selectionText);
    this.spinnerDates = root.findViewById(com.iw.jksecurities.R.id.spinnerDates);
    this.spinnerFrequency = root.findViewById(com.iw.jksecurities.R.id.spinnerFrequency);
    this.tvEndDate = root.findViewById(com.iw.jksecurities.R.id.tvEndDate);
    this.tvStartDate = root.findViewById(com.iw.jksecurities.R.id.tvStartDate);
    this.tvWeeklyDates = root.findViewById(com.iw.jksecurities.R.id.tvWeeklyDates);
  }
}
