package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseMandateBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView actvBank;
  public final android.view.View btCancel;
  public final android.view.View btSubmit;
  public final com.google.android.material.textfield.TextInputEditText etAmount;
  public final android.widget.LinearLayout llBankDetails;
  public final android.widget.LinearLayout llEndDate;
  public final android.widget.LinearLayout llStartDate;
  public final android.widget.CheckBox rgMandateType;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvInvestorName;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPan;
  public final android.widget.TextView tvStartDate;
  public final android.widget.TextView tvTaxStatus;
  public final android.widget.TextView tvUcc;

  protected BseMandateBinding(Object bindingComponent, View root, android.widget.AutoCompleteTextView actvBank, android.view.View btCancel, android.view.View btSubmit, com.google.android.material.textfield.TextInputEditText etAmount, android.widget.LinearLayout llBankDetails, android.widget.LinearLayout llEndDate, android.widget.LinearLayout llStartDate, android.widget.CheckBox rgMandateType, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvEndDate, android.widget.TextView tvInvestorName, android.widget.TextView tvName, android.widget.TextView tvPan, android.widget.TextView tvStartDate, android.widget.TextView tvTaxStatus, android.widget.TextView tvUcc) {
    super(0, root, bindingComponent);
    this.actvBank = actvBank;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.etAmount = etAmount;
    this.llBankDetails = llBankDetails;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rgMandateType = rgMandateType;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvInvestorName = tvInvestorName;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvStartDate = tvStartDate;
    this.tvTaxStatus = tvTaxStatus;
    this.tvUcc = tvUcc;
  }
}
