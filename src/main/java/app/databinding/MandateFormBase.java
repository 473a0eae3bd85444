package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MandateFormBase extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText amountInput;
  public final android.widget.Button backButton;
  public final android.widget.AutoCompleteTextView bankDropdown;
  public final android.widget.LinearLayout bankLayout;
  public final android.widget.TextView canNumberView;
  public final android.widget.LinearLayout endDateLayout;
  public final android.widget.TextView endDateView;
  public final android.widget.TextView firstHolderPanView;
  public final android.widget.TextView holdingCodeView;
  public final android.widget.TextView investorNameLabel;
  public final android.widget.TextView investorNameView;
  public final android.widget.ProgressBar progressView;
  public final android.widget.LinearLayout startDateLayout;
  public final android.widget.TextView startDateView;
  public final android.widget.Button submitButton;
  public final androidx.appcompat.widget.Toolbar toolbar;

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
  public final app.databinding.LoadingBinding toolbarBinding;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvIIN;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPAN;
  public final android.widget.TextView tvTaxStatus;
  public final android.widget.TextView tvstartDate;

  protected MandateFormBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar, android.widget.Button btCancel, android.widget.Button btSubmit, com.google.android.material.textfield.TextInputEditText etAmount, com.google.android.material.textfield.TextInputEditText etFirstName, android.widget.LinearLayout llEndDate, android.widget.LinearLayout llStartDate, android.widget.RelativeLayout relMain, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.AutoCompleteTextView spBankList, app.databinding.LoadingBinding toolbarBinding, android.widget.TextView tvEndDate, android.widget.TextView tvIIN, android.widget.TextView tvName, android.widget.TextView tvPAN, android.widget.TextView tvTaxStatus, android.widget.TextView tvstartDate) {
    super(0, root, bindingComponent);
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
      this.amountInput = root.findViewById(com.iw.jksecurities.R.id.amountInput);
    this.backButton = root.findViewById(com.iw.jksecurities.R.id.backButton);
    this.bankDropdown = root.findViewById(com.iw.jksecurities.R.id.bankDropdown);
    this.bankLayout = root.findViewById(com.iw.jksecurities.R.id.bankLayout);
    this.canNumberView = root.findViewById(com.iw.jksecurities.R.id.canNumberView);
    this.endDateLayout = root.findViewById(com.iw.jksecurities.R.id.endDateLayout);
    this.endDateView = root.findViewById(com.iw.jksecurities.R.id.endDateView);
    this.firstHolderPanView = root.findViewById(com.iw.jksecurities.R.id.firstHolderPanView);
    this.holdingCodeView = root.findViewById(com.iw.jksecurities.R.id.holdingCodeView);
    this.investorNameLabel = root.findViewById(com.iw.jksecurities.R.id.investorNameLabel);
    this.investorNameView = root.findViewById(com.iw.jksecurities.R.id.investorNameView);
    this.progressView = root.findViewById(com.iw.jksecurities.R.id.progressView);
    this.startDateLayout = root.findViewById(com.iw.jksecurities.R.id.startDateLayout);
    this.startDateView = root.findViewById(com.iw.jksecurities.R.id.startDateView);
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
    this.toolbar = root.findViewById(com.iw.jksecurities.R.id.toolbar);
}
}
