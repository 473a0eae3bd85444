/*
 * Binds the fragment_bank_detail layout and groups some of its views into small holder classes.
 * The constructor stores most views as handed in, but wraps the bankInfoLayout and mandateLayout
 * containers in BankInfo and Mandate, which search only inside those containers. BankInfoForm and
 * MandateForm search the whole root for many of the same ids, so a widget can be reached through a
 * holder and a form under different names. MicrSection and the two radio buttons come from id
 * lookups under root at the end of the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BankDetailsBinding3 extends ViewDataBinding {

  public final android.widget.Spinner accountTypeSpinner;
  /**
   * Built from the LinearLayout argument of the same name; the raw container stays reachable as
   * bankInfoLayout.root.
   */
  public final BankInfo bankInfoLayout;
  public final com.google.android.material.textfield.TextInputEditText btnEdit;
  public final android.widget.Button btnPrimary;
  public final android.widget.Button btnSecondary;
  public final com.google.android.material.textfield.TextInputEditText etAccountNo;
  public final android.widget.AutoCompleteTextView etBankName;
  public final com.google.android.material.textfield.TextInputEditText etIfsc;
  public final com.google.android.material.textfield.TextInputEditText etIfscCode;
  public final com.google.android.material.textfield.TextInputEditText etMicr;
  public final android.widget.AutoCompleteTextView layoutBankDropdown;
  /**
   * Searches all of root, not just the bankInfoLayout container, so it finds the first tvBankName,
   * tvBranchName and tvAddress in the whole tree.
   */
  public final BankInfoForm layoutBankInfo;
  public final android.widget.LinearLayout layoutBankManual;
  /**
   * Like layoutBankInfo, this searches the whole root; its fields partly overlap Mandate's by id.
   */
  public final MandateForm layoutMandate;
  public final android.widget.LinearLayout layoutOptional;
  public final android.widget.LinearLayout layoutProof;
  public final android.widget.ProgressBar loader;
  public final android.widget.ProgressBar loadingView;
  /**
   * Searches only inside the mandateLayout container passed to the constructor.
   */
  public final Mandate mandateLayout;
  public final android.widget.ProgressBar progress;
  public final androidx.recyclerview.widget.RecyclerView progressBankList;
  public final android.widget.ProgressBar progressIfsc;
  public final android.widget.RadioGroup rgOption;
  public final android.widget.Spinner spinner;
  public final android.widget.Spinner spinnerAccountType;
  public final android.widget.Spinner spinnerProofType;
  public final android.widget.Button submitButton;
  public final android.widget.TextView tvAccountNoError;
  public final android.widget.TextView tvIfscError;
  public final android.widget.TextView tvSelectedBank;
  /**
   * Wraps whatever view carries the micrSection id, or null when none does.
   */
  public final MicrSection micrSection;
  public final android.widget.RadioButton labelYes;
  public final android.widget.RadioButton labelNo;

  protected BankDetailsBinding3(Object bindingComponent, View root, android.widget.Spinner accountTypeSpinner, android.widget.LinearLayout bankInfoLayout, com.google.android.material.textfield.TextInputEditText btnEdit, android.widget.Button btnPrimary, android.widget.Button btnSecondary, com.google.android.material.textfield.TextInputEditText etAccountNo, android.widget.AutoCompleteTextView etBankName, com.google.android.material.textfield.TextInputEditText etIfsc, com.google.android.material.textfield.TextInputEditText etIfscCode, com.google.android.material.textfield.TextInputEditText etMicr, android.widget.AutoCompleteTextView layoutBankDropdown, android.widget.LinearLayout layoutBankInfo, android.widget.LinearLayout layoutBankManual, android.widget.LinearLayout layoutMandate, android.widget.LinearLayout layoutOptional, android.widget.LinearLayout layoutProof, android.widget.ProgressBar loader, android.widget.ProgressBar loadingView, android.widget.LinearLayout mandateLayout, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView progressBankList, android.widget.ProgressBar progressIfsc, android.widget.RadioGroup rgOption, android.widget.Spinner spinner, android.widget.Spinner spinnerAccountType, android.widget.Spinner spinnerProofType, android.widget.Button submitButton, android.widget.TextView tvAccountNoError, android.widget.TextView tvIfscError, android.widget.TextView tvSelectedBank) {
    // No observable local fields are registered.
    super(bindingComponent, root, 0);
    this.accountTypeSpinner = accountTypeSpinner;
    // bankInfoLayout must be non-null: BankInfo calls findViewById on it at once, so a null
    // argument throws NullPointerException here.
    this.bankInfoLayout = new BankInfo(bankInfoLayout);
    this.btnEdit = btnEdit;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.etAccountNo = etAccountNo;
    this.etBankName = etBankName;
    this.etIfsc = etIfsc;
    this.etIfscCode = etIfscCode;
    this.etMicr = etMicr;
    this.layoutBankDropdown = layoutBankDropdown;
    // Unlike BankInfo, the form holders take root, so their lookups cover the entire layout.
    this.layoutBankInfo = new BankInfoForm(root);
    this.layoutBankManual = layoutBankManual;
    this.layoutMandate = new MandateForm(root);
    this.layoutOptional = layoutOptional;
    this.layoutProof = layoutProof;
    this.loader = loader;
    this.loadingView = loadingView;
    // mandateLayout must be non-null for the same reason as bankInfoLayout.
    this.mandateLayout = new Mandate(mandateLayout);
    this.progress = progress;
    this.progressBankList = progressBankList;
    this.progressIfsc = progressIfsc;
    this.rgOption = rgOption;
    this.spinner = spinner;
    this.spinnerAccountType = spinnerAccountType;
    this.spinnerProofType = spinnerProofType;
    this.submitButton = submitButton;
    this.tvAccountNoError = tvAccountNoError;
    this.tvIfscError = tvIfscError;
    this.tvSelectedBank = tvSelectedBank;
    // findViewById's result is wrapped even when null, so micrSection is never null but its
    // getRoot() may be.
    this.micrSection = new MicrSection(root.findViewById(com.iw.jksecurities.R.id.micrSection));
    // labelYes and labelNo are found by id under root and are null if missing; they are set last,
    // after all handed-in views.
    this.labelYes = root.findViewById(com.iw.jksecurities.R.id.labelYes);
    this.labelNo = root.findViewById(com.iw.jksecurities.R.id.labelNo);
  }

  public static BankDetailsBinding3 inflate(android.view.LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static BankDetailsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil builds the binding for fragment_bank_detail and hands it back typed as this
    // class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_bank_detail, parent, attachToParent);
  }

  /** The IFSC's bank: name, branch, address and city. */
  public static final class BankInfo {
    /**
     * The container passed in; the four text views below are found only inside it.
     */
    public final android.view.View root;
    public final android.widget.TextView tvBankName;
    public final android.widget.TextView tvBranchName;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCity;

    BankInfo(android.view.View root) {
      this.root = root;
      // Each lookup yields null when the id is not inside root.
      tvBankName = root.findViewById(com.iw.jksecurities.R.id.tvBankName);
      tvBranchName = root.findViewById(com.iw.jksecurities.R.id.tvBranchName);
      tvAddress = root.findViewById(com.iw.jksecurities.R.id.tvAddress);
      tvCity = root.findViewById(com.iw.jksecurities.R.id.tvCity);
    }
  }

  /** The optional mandate with the bank: amount, period and the account holders' names. */
  public static final class Mandate {
    /**
     * Every field is found inside the mandate container, and an id absent there leaves its field
     * null.
     */
    public final android.widget.CheckBox cbMandateOption;
    public final android.widget.EditText etAmount;
    public final android.widget.TextView tvStartDate;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvDateError;
    public final android.widget.EditText etInvestorName;
    public final android.widget.EditText etHolderName1;
    public final android.widget.EditText etHolderName2;
    public final android.widget.TextView tvHolderNameError;

    Mandate(android.view.View root) {
      // cbMandateOption and tvHolderNameError exist only here; MandateForm reads the shared
      // amount, date and name ids but not these two.
      cbMandateOption = root.findViewById(com.iw.jksecurities.R.id.cbMandateOption);
      etAmount = root.findViewById(com.iw.jksecurities.R.id.etAmount);
      tvStartDate = root.findViewById(com.iw.jksecurities.R.id.tvStartDate);
      tvEndDate = root.findViewById(com.iw.jksecurities.R.id.tvEndDate);
      tvDateError = root.findViewById(com.iw.jksecurities.R.id.tvDateError);
      etInvestorName = root.findViewById(com.iw.jksecurities.R.id.etInvestorName);
      etHolderName1 = root.findViewById(com.iw.jksecurities.R.id.etHolderName1);
      etHolderName2 = root.findViewById(com.iw.jksecurities.R.id.etHolderName2);
      tvHolderNameError = root.findViewById(com.iw.jksecurities.R.id.tvHolderNameError);
    }
  }

  /** The MICR code's section, shown when the MICR option is "Yes". */
  public static final class MicrSection {
    /**
     * The view found by the micrSection id, possibly null; no child views are looked up.
     */
    private final android.view.View root;

    MicrSection(android.view.View root) {
      this.root = root;
    }

    /**
     * Returns the stored view unchanged, which is null when the lookup found nothing.
     */
    public android.view.View getRoot() {
      return root;
    }
  }

  /** The IFSC's bank under the names the save click (ViewClickDispatcher) reads. */
  public static final class BankInfoForm {
    /**
     * These three read the same ids as BankInfo but across the whole root; tvBankAddress is the
     * view with id tvAddress.
     */
    public final android.widget.TextView tvBankName;
    public final android.widget.TextView tvBranchName;
    public final android.widget.TextView tvBankAddress;

    BankInfoForm(android.view.View root) {
      tvBankName = root.findViewById(com.iw.jksecurities.R.id.tvBankName);
      tvBranchName = root.findViewById(com.iw.jksecurities.R.id.tvBranchName);
      tvBankAddress = root.findViewById(com.iw.jksecurities.R.id.tvAddress);
    }
  }

  /** The mandate's fields under the names the save click (ViewClickDispatcher) reads and checks. */
  public static final class MandateForm {
    /**
     * etEnchAmount reads the etAmount id, the same id as Mandate.etAmount.
     */
    public final android.widget.EditText etEnchAmount;
    public final android.widget.TextView tvAmountError;
    public final android.widget.CheckBox cbIsPeAmount;
    /**
     * etStartDate and etEndDate are typed TextView and come from the tvStartDate and tvEndDate
     * ids, matching Mandate's date fields.
     */
    public final android.widget.TextView etStartDate;
    public final android.widget.TextView etEndDate;
    public final android.widget.TextView tvEndDateError;
    /**
     * etHolderName is the view with id etInvestorName.
     */
    public final android.widget.EditText etHolderName;
    public final android.widget.EditText etHolderName1;
    public final android.widget.EditText etHolderName2;

    MandateForm(android.view.View root) {
      // tvAmountError and cbIsPeAmount are looked up only here; Mandate has no field for them.
      etEnchAmount = root.findViewById(com.iw.jksecurities.R.id.etAmount);
      tvAmountError = root.findViewById(com.iw.jksecurities.R.id.tvAmountError);
      cbIsPeAmount = root.findViewById(com.iw.jksecurities.R.id.cbIsPeAmount);
      etStartDate = root.findViewById(com.iw.jksecurities.R.id.tvStartDate);
      etEndDate = root.findViewById(com.iw.jksecurities.R.id.tvEndDate);
      tvEndDateError = root.findViewById(com.iw.jksecurities.R.id.tvDateError);
      etHolderName = root.findViewById(com.iw.jksecurities.R.id.etInvestorName);
      etHolderName1 = root.findViewById(com.iw.jksecurities.R.id.etHolderName1);
      etHolderName2 = root.findViewById(com.iw.jksecurities.R.id.etHolderName2);
    }
  }
}
