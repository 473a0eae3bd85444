package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankBaseBinding extends ViewDataBinding {
  public final android.widget.AutoCompleteTextView acBankName;
  public final android.widget.Button btnPrimaryAction;
  public final android.widget.Button btnSecondaryAction;
  public final android.widget.Button btnTertiaryAction;
  public final com.google.android.material.textfield.TextInputEditText etAccountNumber;
  public final com.google.android.material.textfield.TextInputEditText etIfscCode;
  public final com.google.android.material.textfield.TextInputEditText etMicrCode;
  public final android.widget.LinearLayout layoutIfscDetails;
  public final android.widget.ProgressBar pbIfscLoading;
  public final android.widget.ProgressBar pbLoading;
  public final androidx.recyclerview.widget.RecyclerView rvBankList;
  public final android.widget.Spinner spAccountType;
  public final android.widget.Spinner spBankOption;
  public final com.google.android.material.textfield.TextInputLayout tilIfscCode;

  public final android.widget.ImageView ivDefault;
  public final android.widget.ImageView ivEdit;
  public final android.widget.LinearLayout llBankCard;
  public final android.widget.TextView tvAccountNo;
  public final android.widget.TextView tvAccountType;
  public final android.widget.TextView tvBankName;

  protected BankBaseBinding(Object bindingComponent, View root, android.widget.ImageView ivDefault, android.widget.ImageView ivEdit, android.widget.LinearLayout llBankCard, android.widget.TextView tvAccountNo, android.widget.TextView tvAccountType, android.widget.TextView tvBankName) {
    super(0, root, bindingComponent);
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.llBankCard = llBankCard;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvBankName = tvBankName;
      this.acBankName = root.findViewById(com.iw.jksecurities.R.id.acBankName);
    this.btnPrimaryAction = root.findViewById(com.iw.jksecurities.R.id.btnPrimaryAction);
    this.btnSecondaryAction = root.findViewById(com.iw.jksecurities.R.id.btnSecondaryAction);
    this.btnTertiaryAction = root.findViewById(com.iw.jksecurities.R.id.btnTertiaryAction);
    this.etAccountNumber = root.findViewById(com.iw.jksecurities.R.id.etAccountNumber);
    this.etIfscCode = root.findViewById(com.iw.jksecurities.R.id.etIfscCode);
    this.etMicrCode = root.findViewById(com.iw.jksecurities.R.id.etMicrCode);
    this.layoutIfscDetails = root.findViewById(com.iw.jksecurities.R.id.layoutIfscDetails);
    this.pbIfscLoading = root.findViewById(com.iw.jksecurities.R.id.pbIfscLoading);
    this.pbLoading = root.findViewById(com.iw.jksecurities.R.id.pbLoading);
    this.rvBankList = root.findViewById(com.iw.jksecurities.R.id.rvBankList);
    this.spAccountType = root.findViewById(com.iw.jksecurities.R.id.spAccountType);
    this.spBankOption = root.findViewById(com.iw.jksecurities.R.id.spBankOption);
    this.tilIfscCode = root.findViewById(com.iw.jksecurities.R.id.tilIfscCode);
}

  public static BankBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BankBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.banklist_broker_mfu_adapter, parent, attachToParent);
  }
}
