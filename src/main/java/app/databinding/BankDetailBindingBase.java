/*
 * Binds the frag_step4_bank_broker_mfu layout. The constructor first stores eighteen views handed
 * in by the caller, including the nested contentBankDetail binding, then fills nineteen more
 * fields by searching root for ids. Some of those ids match each other or match the handed-in
 * views, so one widget can sit behind two or three fields, and a change made through any of them
 * shows on all. The lone inflate builds the binding with no parent and leaves attaching its root
 * to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The MFU bank step's views; the names the step's listeners read (ifscInput, btnTertiaryAction, ...) are the same views as the form's own. */
public abstract class BankDetailBindingBase extends ViewDataBinding {
  /**
   * Filled from the etAccountNumber id, the same id the etAccountNumber field names, so it is the
   * same widget when the caller passed the view found in this tree.
   */
  public final com.google.android.material.textfield.TextInputEditText accountNumberInput;
  public final android.widget.Button addBankButton;
  /**
   * Found by the btnAdd id, as btnTertiaryAction is, so both fields hold one TextView.
   */
  public final android.widget.TextView addButton;
  public final android.view.View addMoreLayout;
  public final androidx.recyclerview.widget.RecyclerView bankList;
  public final android.widget.AutoCompleteTextView bankNameInput;
  /**
   * Looked up by the btnProceed id; btnSecondaryAction below reads the btnPrevious id the same
   * way.
   */
  public final android.widget.Button btnPrimaryAction;
  public final android.widget.Button btnSecondaryAction;
  public final android.widget.TextView btnTertiaryAction;
  public final com.google.android.material.textfield.TextInputEditText ifscInput;
  public final android.widget.ProgressBar ifscProgress;
  public final android.widget.ProgressBar imgIfscProgress;
  public final android.widget.LinearLayout layoutIfscDetails;
  public final com.google.android.material.textfield.TextInputEditText micrInput;
  public final android.widget.ProgressBar pbIfscLoading;
  public final android.widget.ProgressBar pbLoading;
  public final android.widget.ProgressBar progressBar;
  /**
   * proofSpinner and spBankOption are both looked up by the spBankProof id, so they reference the
   * same Spinner.
   */
  public final android.widget.Spinner proofSpinner;
  public final android.widget.Spinner spBankOption;

  public final android.widget.AutoCompleteTextView acBankName;
  public final android.widget.TextView btnAdd;
  public final lorvabex.utils.customView.CustomButton btnPrevious;
  public final lorvabex.utils.customView.CustomButton btnProceed;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  /**
   * A nested binding for an included layout; findViewById on root also reaches views inside it, so
   * an id lookup below can return one of its views.
   */
  public final app.databinding.BankDetailsBinding contentBankDetail;
  public final com.google.android.material.textfield.TextInputEditText etAccountNumber;
  public final com.google.android.material.textfield.TextInputEditText etIfscCode;
  public final com.google.android.material.textfield.TextInputEditText etMicrCode;
  public final android.widget.ProgressBar pbBankLoader;
  public final android.widget.ProgressBar pbIfscCode;
  public final androidx.recyclerview.widget.RecyclerView rvBankList;
  public final android.widget.Spinner spAccountType;
  public final android.widget.Spinner spBankProof;
  public final com.google.android.material.textfield.TextInputLayout tilAccountNumber;
  public final com.google.android.material.textfield.TextInputLayout tilBankList;
  public final com.google.android.material.textfield.TextInputLayout tilIfscCode;
  public final com.google.android.material.textfield.TextInputLayout tilMicrCode;

  protected BankDetailBindingBase(Object bindingComponent, View root, android.widget.AutoCompleteTextView acBankName, android.widget.TextView btnAdd, lorvabex.utils.customView.CustomButton btnPrevious, lorvabex.utils.customView.CustomButton btnProceed, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, app.databinding.BankDetailsBinding contentBankDetail, com.google.android.material.textfield.TextInputEditText etAccountNumber, com.google.android.material.textfield.TextInputEditText etIfscCode, com.google.android.material.textfield.TextInputEditText etMicrCode, android.widget.ProgressBar pbBankLoader, android.widget.ProgressBar pbIfscCode, androidx.recyclerview.widget.RecyclerView rvBankList, android.widget.Spinner spAccountType, android.widget.Spinner spBankProof, com.google.android.material.textfield.TextInputLayout tilAccountNumber, com.google.android.material.textfield.TextInputLayout tilBankList, com.google.android.material.textfield.TextInputLayout tilIfscCode, com.google.android.material.textfield.TextInputLayout tilMicrCode) {
    // Zero observable local fields; these bindings hold view references only.
    super(bindingComponent, root, 0);
    this.acBankName = acBankName;
    this.btnAdd = btnAdd;
    this.btnPrevious = btnPrevious;
    this.btnProceed = btnProceed;
    this.constraintLayout = constraintLayout;
    this.contentBankDetail = contentBankDetail;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.etMicrCode = etMicrCode;
    this.pbBankLoader = pbBankLoader;
    this.pbIfscCode = pbIfscCode;
    this.rvBankList = rvBankList;
    this.spAccountType = spAccountType;
    this.spBankProof = spBankProof;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankList = tilBankList;
    this.tilIfscCode = tilIfscCode;
    this.tilMicrCode = tilMicrCode;
      // The id lookups run after super has stored root. findViewById gives the first match in the
      // tree or null, so any id not in this layout leaves its field null.
      this.accountNumberInput = root.findViewById(com.iw.jksecurities.R.id.etAccountNumber);
      this.addBankButton = root.findViewById(com.iw.jksecurities.R.id.addBankButton);
      this.addButton = root.findViewById(com.iw.jksecurities.R.id.btnAdd);
      // addMoreLayout is typed as a plain View, so it takes whatever widget carries the rlAddBank
      // id.
      this.addMoreLayout = root.findViewById(com.iw.jksecurities.R.id.rlAddBank);
      this.bankList = root.findViewById(com.iw.jksecurities.R.id.rvBankList);
      this.bankNameInput = root.findViewById(com.iw.jksecurities.R.id.acBankName);
      this.btnPrimaryAction = root.findViewById(com.iw.jksecurities.R.id.btnProceed);
      this.btnSecondaryAction = root.findViewById(com.iw.jksecurities.R.id.btnPrevious);
      this.btnTertiaryAction = root.findViewById(com.iw.jksecurities.R.id.btnAdd);
      this.ifscInput = root.findViewById(com.iw.jksecurities.R.id.etIfscCode);
      // These progress-bar lookups are separate from the pbBankLoader and pbIfscCode views handed
      // in; when an id is missing the field stays null.
      this.ifscProgress = root.findViewById(com.iw.jksecurities.R.id.ifscProgress);
      this.imgIfscProgress = root.findViewById(com.iw.jksecurities.R.id.imgIfscProgress);
      this.layoutIfscDetails = root.findViewById(com.iw.jksecurities.R.id.layoutIfscDetails);
      this.micrInput = root.findViewById(com.iw.jksecurities.R.id.etMicrCode);
      this.pbIfscLoading = root.findViewById(com.iw.jksecurities.R.id.pbIfscLoading);
      this.pbLoading = root.findViewById(com.iw.jksecurities.R.id.pbLoading);
      this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
      this.proofSpinner = root.findViewById(com.iw.jksecurities.R.id.spBankProof);
      this.spBankOption = root.findViewById(com.iw.jksecurities.R.id.spBankProof);
  }

  public static BankDetailBindingBase inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params from the XML are not applied and
    // the caller must add the root to a container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step4_bank_broker_mfu, null, false);
  }
}
