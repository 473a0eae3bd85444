/*
 * Binds the frag_broker_nse_bank layout by plain id lookups rather than through generated code.
 * Java runs the field initializers right after the super call has stored root, so getRoot() is
 * ready for them, and the constructor body's two lookups run last. Several fields share an id, so
 * one TextInputLayout may be reachable under two names. inflate builds an anonymous subclass
 * around a freshly inflated, unattached root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankDetailsBinding2 extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final android.widget.ProgressBar progressBar;

  /**
   * localFieldCount is handed to ViewDataBinding unchanged; inflate passes zero.
   */
  protected BankDetailsBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Reads the tilAccountNo id, the same id the tilAccountNo field reads, so both refer to one
    // layout.
    this.inputLayout = root.findViewById(com.iw.jksecurities.R.id.tilAccountNo);
    this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
  }

  /* The broker's NSE bank step (frag_broker_nse_bank): the error-clearing watchers' fields are its
     account number, branch, address and bank name boxes. */
  public final com.google.android.material.textfield.TextInputLayout inputLayoutO = getRoot().findViewById(com.iw.jksecurities.R.id.tilBranch);
  /**
   * Reads tilBankAddress, the same id as the tilBankAddress field, so the two names share one
   * layout.
   */
  public final com.google.android.material.textfield.TextInputLayout inputLayoutP = getRoot().findViewById(com.iw.jksecurities.R.id.tilBankAddress);
  /**
   * Same id as tilBankName below, so inputLayoutQ and tilBankName are one object.
   */
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQ = getRoot().findViewById(com.iw.jksecurities.R.id.tilBankName);
  /**
   * Each remaining field is null if its id is not in the inflated tree.
   */
  public final com.google.android.material.textfield.TextInputLayout tilIfsc = getRoot().findViewById(com.iw.jksecurities.R.id.tilIfsc);
  public final com.google.android.material.textfield.TextInputEditText etIfsc = getRoot().findViewById(com.iw.jksecurities.R.id.etIfsc);
  /**
   * tilAccountNo is the same object as inputLayout, which the constructor body sets later from the
   * same id.
   */
  public final com.google.android.material.textfield.TextInputLayout tilAccountNo = getRoot().findViewById(com.iw.jksecurities.R.id.tilAccountNo);
  public final com.google.android.material.textfield.TextInputEditText etAccountNo = getRoot().findViewById(com.iw.jksecurities.R.id.etAccountNo);
  public final com.google.android.material.textfield.TextInputLayout tilBranch = getRoot().findViewById(com.iw.jksecurities.R.id.tilBranch);
  public final com.google.android.material.textfield.TextInputEditText etBranch = getRoot().findViewById(com.iw.jksecurities.R.id.etBranch);
  public final com.google.android.material.textfield.TextInputLayout tilBankAddress = getRoot().findViewById(com.iw.jksecurities.R.id.tilBankAddress);
  public final com.google.android.material.textfield.TextInputEditText etBankAddress = getRoot().findViewById(com.iw.jksecurities.R.id.etBankAddress);
  public final com.google.android.material.textfield.TextInputLayout tilBankName = getRoot().findViewById(com.iw.jksecurities.R.id.tilBankName);
  public final android.widget.AutoCompleteTextView acBankName = getRoot().findViewById(com.iw.jksecurities.R.id.acBankName);
  public final android.widget.Spinner spAccountType = getRoot().findViewById(com.iw.jksecurities.R.id.spAccountType);
  public final android.widget.Spinner spAccountRelation = getRoot().findViewById(com.iw.jksecurities.R.id.spAccountRelation);
  public final android.widget.LinearLayout llAccountRelation = getRoot().findViewById(com.iw.jksecurities.R.id.llAccountRelation);
  public final android.widget.LinearLayout bankListLayout = getRoot().findViewById(com.iw.jksecurities.R.id.bankListLayout);
  public final androidx.recyclerview.widget.RecyclerView rvBankList = getRoot().findViewById(com.iw.jksecurities.R.id.rvBankList);
  public final android.widget.Button btnAddBank = getRoot().findViewById(com.iw.jksecurities.R.id.btnAddBank);
  public final android.widget.Button btnNext = getRoot().findViewById(com.iw.jksecurities.R.id.btnNext);
  /** The IFSC's bank, branch and address, shown once the code is looked up. */
  public final ViewDataBinding layoutBankDetails = new ViewDataBinding(null, getRoot().findViewById(com.iw.jksecurities.R.id.layoutBankDetails), 0) {
  };

  /**
   * inflater.inflate with a null parent ignores the XML root's layout params; the binding
   * component is null and the local field count is zero.
   */
  public static BankDetailsBinding2 inflate(android.view.LayoutInflater inflater) {
    return new BankDetailsBinding2(null, inflater.inflate(com.iw.jksecurities.R.layout.frag_broker_nse_bank, null, false), 0) {
    };
  }
}
