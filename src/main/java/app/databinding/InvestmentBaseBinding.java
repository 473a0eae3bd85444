/*
 * Gives typed access to the text views of one summary layout. Nine views come in through the
 * constructor from a concrete subclass, and nine more are looked up by id under the root, so both
 * sets are ready once construction ends. The static inflate methods build the binding through
 * DataBindingUtil for a single fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InvestmentBaseBinding extends ViewDataBinding {
  /**
   * Found by id in the constructor; each is null when the inflated layout has no view with that
   * id.
   */
  public final android.widget.TextView allotmentDateView;
  public final android.widget.TextView cagrView;
  public final android.widget.TextView currentValueView;
  public final android.widget.TextView fdTypeView;
  public final android.widget.TextView gainView;
  public final android.widget.TextView maturityDateView;
  public final android.widget.TextView maturityLabelView;
  public final android.widget.TextView purchaseValueView;
  public final android.widget.TextView schemeView;

  /**
   * Supplied by the subclass constructor and stored in the same order as its parameters.
   */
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
    super(bindingComponent, root, 0);
    this.tvAllotmentDate = tvAllotmentDate;
    this.tvAmount = tvAmount;
    this.tvInterestAccrued = tvInterestAccrued;
    this.tvInterestRate = tvInterestRate;
    this.tvInvestedAmount = tvInvestedAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMeturityDateLevel = tvMeturityDateLevel;
    this.tvScheme = tvScheme;
    this.tvType = tvType;
      this.allotmentDateView = root.findViewById(com.iw.jksecurities.R.id.allotmentDateView);
      this.cagrView = root.findViewById(com.iw.jksecurities.R.id.cagrView);
      this.currentValueView = root.findViewById(com.iw.jksecurities.R.id.currentValueView);
      this.fdTypeView = root.findViewById(com.iw.jksecurities.R.id.fdTypeView);
      this.gainView = root.findViewById(com.iw.jksecurities.R.id.gainView);
      this.maturityDateView = root.findViewById(com.iw.jksecurities.R.id.maturityDateView);
      this.maturityLabelView = root.findViewById(com.iw.jksecurities.R.id.maturityLabelView);
      this.purchaseValueView = root.findViewById(com.iw.jksecurities.R.id.purchaseValueView);
      this.schemeView = root.findViewById(com.iw.jksecurities.R.id.schemeView);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root to a container
   * later and the root gets no layout params from a parent.
   */
  public static InvestmentBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvestmentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil builds the binding class registered for this layout, and the generic result
    // is cast to this type, so that class must extend this one or a ClassCastException follows.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_pt_summary_fd_adapter, parent, attachToParent);
  }
}
