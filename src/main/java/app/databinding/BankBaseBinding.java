/*
 * Binds the banklist_broker_mfu_adapter layout for one bank row. Six views arrive from the caller
 * through the constructor, and four more are found by id under the root. Both inflate overloads
 * end in DataBindingUtil, which builds the layout's binding and returns it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankBaseBinding extends ViewDataBinding {
  public final android.widget.Button btnSelectAccount;
  public final androidx.cardview.widget.CardView cardContainer;
  public final android.view.View defaultBadge;
  public final android.widget.TextView tvAccountNumber;

  public final android.widget.ImageView ivDefault;
  public final android.widget.ImageView ivEdit;
  public final android.widget.LinearLayout llBankCard;
  public final android.widget.TextView tvAccountNo;
  public final android.widget.TextView tvAccountType;
  public final android.widget.TextView tvBankName;

  protected BankBaseBinding(Object bindingComponent, View root, android.widget.ImageView ivDefault, android.widget.ImageView ivEdit, android.widget.LinearLayout llBankCard, android.widget.TextView tvAccountNo, android.widget.TextView tvAccountType, android.widget.TextView tvBankName) {
    // Zero tells ViewDataBinding there are no observable local fields to watch.
    super(bindingComponent, root, 0);
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.llBankCard = llBankCard;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvBankName = tvBankName;
      // findViewById searches the whole tree under root and yields null when no view carries the
      // id, so these four fields may be null and need checking before use.
      this.btnSelectAccount = root.findViewById(com.iw.jksecurities.R.id.btnSelectAccount);
      this.cardContainer = root.findViewById(com.iw.jksecurities.R.id.cardContainer);
      this.defaultBadge = root.findViewById(com.iw.jksecurities.R.id.defaultBadge);
      this.tvAccountNumber = root.findViewById(com.iw.jksecurities.R.id.tvAccountNumber);
  }

  public static BankBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static BankBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.banklist_broker_mfu_adapter, parent, attachToParent);
  }
}
