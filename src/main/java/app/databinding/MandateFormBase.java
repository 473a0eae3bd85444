/*
 * Holds the views of a mandate form as final public fields, one per constructor argument, for a
 * subclass that has already located them. Nothing is looked up here, so each field is exactly what
 * the subclass passed, including null. The binding is created with zero local fields, so no
 * observable value is watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MandateFormBase extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final android.widget.Button btCancel;
  public final android.widget.Button btSubmit;
  public final com.google.android.material.textfield.TextInputEditText etAmount;
  public final com.google.android.material.textfield.TextInputEditText etFirstName;
  public final android.widget.LinearLayout llEndDate;
  public final android.widget.LinearLayout llStartDate;
  public final android.widget.RelativeLayout relMain;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final android.widget.AutoCompleteTextView spBankList;
  /**
   * The toolbar is kept as the nested binding of an included layout rather than as a view.
   */
  public final app.databinding.LoadingBinding toolbarBinding;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvIIN;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPAN;
  public final android.widget.TextView tvTaxStatus;
  public final android.widget.TextView tvstartDate;

  /**
   * The arguments come in alphabetical name order, not layout order, and a subclass must match it
   * exactly. Two views of the same type swapped in the call would still compile but bind to the
   * wrong fields.
   */
  protected MandateFormBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button btCancel, android.widget.Button btSubmit, com.google.android.material.textfield.TextInputEditText etAmount, com.google.android.material.textfield.TextInputEditText etFirstName, android.widget.LinearLayout llEndDate, android.widget.LinearLayout llStartDate, android.widget.RelativeLayout relMain, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.AutoCompleteTextView spBankList, app.databinding.LoadingBinding toolbarBinding, android.widget.TextView tvEndDate, android.widget.TextView tvIIN, android.widget.TextView tvName, android.widget.TextView tvPAN, android.widget.TextView tvTaxStatus, android.widget.TextView tvstartDate) {
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.etAmount = etAmount;
    this.etFirstName = etFirstName;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.relMain = relMain;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spBankList = spBankList;
    this.toolbarBinding = toolbarBinding;
    this.tvEndDate = tvEndDate;
    this.tvIIN = tvIIN;
    this.tvName = tvName;
    this.tvPAN = tvPAN;
    this.tvTaxStatus = tvTaxStatus;
    this.tvstartDate = tvstartDate;
  }
}
