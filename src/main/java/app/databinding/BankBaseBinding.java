package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankBaseBinding extends ViewDataBinding {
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
  }
}
