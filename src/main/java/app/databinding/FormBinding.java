/*
 * Collects the views of the frag_add_txn_fd layout into public final fields, and offers static
 * inflate helpers that create the binding. A subclass passes in six dropdown fields, ten text
 * inputs, the submit controls, three progress bars, a scroll view and twelve input layouts; the
 * constructor stores these and then looks up a further set of issuer, investor, amount, rate,
 * period and date views by id under the root. After construction no field changes, so every
 * reference a caller reads is fixed at inflate time.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class FormBinding extends ViewDataBinding {
  // The FD form's loaders and field layouts under the names its callbacks read them by.
  public final android.widget.ProgressBar investorProgress;
  public final com.google.android.material.textfield.TextInputLayout tilInterestRate;
  public final com.google.android.material.textfield.TextInputLayout tilPeriodDays;
  public final com.google.android.material.textfield.TextInputLayout tilPeriodMonths;
  public final com.google.android.material.textfield.TextInputEditText cityField;
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  public final com.google.android.material.textfield.TextInputLayout investorInput;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.ProgressBar progressOne;
  public final android.widget.ProgressBar progressTwo;
  public final android.widget.ProgressBar progressThree;
  /**
   * submitProgress is typed as AVLoadingIndicatorView, so the view under that id must be of that
   * class or the constructor fails with ClassCastException at the assignment.
   */
  public final lorvabex.utils.indicator.AVLoadingIndicatorView submitProgress;
  public final com.google.android.material.textfield.TextInputLayout tilAmount;
  public final com.google.android.material.textfield.TextInputLayout tilComInRate;
  public final com.google.android.material.textfield.TextInputLayout tilComOutRate;
  public final com.google.android.material.textfield.TextInputLayout tilIssuer;
    /**
     * acFdIssuer and acSelectInvestor are AutoCompleteTextView fields; the lookup only fixes the
     * reference and sets no adapter, so their options come from whatever code configures them
     * later.
     */
    public final android.widget.AutoCompleteTextView acFdIssuer;
    public final android.widget.AutoCompleteTextView acSelectInvestor;
    public final android.widget.AutoCompleteTextView accountField;
    public final android.widget.TextView bankField;
    public final android.widget.TextView branchField;
    public final android.widget.TextView countryField;
    public final com.google.android.material.textfield.TextInputEditText etAllotmentDate;
    public final com.google.android.material.textfield.TextInputEditText etAmount;
    public final com.google.android.material.textfield.TextInputEditText etComInRate;
    public final com.google.android.material.textfield.TextInputEditText etComOutRate;
    public final com.google.android.material.textfield.TextInputEditText etInterestRate;
    public final com.google.android.material.textfield.TextInputEditText etMaturityDate;
    public final com.google.android.material.textfield.TextInputEditText etPeriodDays;
    public final com.google.android.material.textfield.TextInputEditText etPeriodMonths;
    public final android.widget.AutoCompleteTextView incomeField;
    public final com.google.android.material.textfield.TextInputEditText inputLayout11;
    public final com.google.android.material.textfield.TextInputLayout inputLayout6;
    public final android.widget.TextView nationalityField;
    public final com.google.android.material.textfield.TextInputEditText phoneField;
    public final android.widget.AutoCompleteTextView stateField;
    public final com.google.android.material.textfield.TextInputLayout tilAllotmentDate;
    public final com.google.android.material.textfield.TextInputLayout tilEntity;
    public final com.google.android.material.textfield.TextInputLayout tilFdIssuer;
    public final com.google.android.material.textfield.TextInputLayout tilMaturityDate;
    public final com.google.android.material.textfield.TextInputLayout tilSelectInvestor;
    public final com.google.android.material.textfield.TextInputLayout tilSelectType;


    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant: other classes read its value, 0, at run time instead of copying it into their own
     * code.
     */
    public static final int defaultPosition;

    // Main form fields
    public final AutoCompleteTextView country;
    public final AutoCompleteTextView state;
    public final AutoCompleteTextView city;
    public final AutoCompleteTextView nationality;
    public final AutoCompleteTextView occupation;
    public final AutoCompleteTextView grossincome;

    public final TextInputEditText name;
    public final TextInputEditText email;
    public final TextInputEditText phoneNumber;
    public final TextInputEditText panNumber;
    public final TextInputEditText address;
    public final TextInputEditText postalCode;
    public final TextInputEditText bankName;
    public final TextInputEditText accountNumber;
    public final TextInputEditText ifscCode;
    public final TextInputEditText branchName;

    public final LinearLayout buttonContainer;
    public final MaterialButton submitButton;
    /**
     * loader and submitProgress are both AVLoadingIndicatorView fields but come from different
     * sources, the constructor argument and an id lookup, so they may refer to different views.
     */
    public final AVLoadingIndicatorView loader;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final ProgressBar progress3;
    public final ScrollView scrollView;

    // Layouts
    public final TextInputLayout countryLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout nationalityLayout;
    public final TextInputLayout occupationLayout;
    public final TextInputLayout incomeLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout panLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout postalLayout;

    static {
        defaultPosition = 0;
    }

    /**
     * Every argument is stored as given with no null checks, so a null argument leaves that field
     * null; the by-id lookups that follow never fall back to these arguments.
     */
    public FormBinding(Object component,View view,
                          AutoCompleteTextView country,
                          AutoCompleteTextView state,
                          AutoCompleteTextView city,
                          AutoCompleteTextView nationality,
                          AutoCompleteTextView occupation,
                          AutoCompleteTextView grossincome,
                          TextInputEditText name,
                          TextInputEditText email,
                          TextInputEditText phone,
                          TextInputEditText pan,
                          TextInputEditText address,
                          TextInputEditText postal,
                          TextInputEditText bankName,
                          TextInputEditText account,
                          TextInputEditText ifsc,
                          TextInputEditText branch,
                          LinearLayout buttonContainer,
                          MaterialButton submitButton,
                          AVLoadingIndicatorView loader,
                          ProgressBar progress1,
                          ProgressBar progress2,
                          ProgressBar progress3,
                          ScrollView scrollView,
                          TextInputLayout inputlayout1,
                          TextInputLayout inputlayout2,
                          TextInputLayout inputlayout3,
                          TextInputLayout inputlayout4,
                          TextInputLayout inputlayout5,
                          TextInputLayout inputlayout6,
                          TextInputLayout inputlayout7,
                          TextInputLayout inputlayout8,
                          TextInputLayout inputlayout9,
                          TextInputLayout inputlayout10,
                          TextInputLayout inputlayout11,
                          TextInputLayout inputlayout12) {
        // Local field count 0 means this base registers no observable fields, so the base class
        // keeps no listener slots.
        super(component, view, 0);
        this.country = country;
        this.state = state;
        this.city = city;
        this.nationality = nationality;
        this.occupation = occupation;
        this.grossincome = grossincome;
        this.name = name;
        this.email = email;
        this.phoneNumber = phone;
        this.panNumber = pan;
        this.address = address;
        this.postalCode = postal;
        this.bankName = bankName;
        this.accountNumber = account;
        this.ifscCode = ifsc;
        this.branchName = branch;
        this.buttonContainer = buttonContainer;
        this.submitButton = submitButton;
        this.loader = loader;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.scrollView = scrollView;
        // This block turns the numbered layout parameters into named fields; reordering these
        // lines without reordering the parameters pairs a name with the wrong layout.
        this.countryLayout = inputlayout1;
        this.stateLayout = inputlayout2;
        this.cityLayout = inputlayout3;
        this.nationalityLayout = inputlayout4;
        this.occupationLayout = inputlayout5;
        this.incomeLayout = inputlayout6;
        this.nameLayout = inputlayout7;
        this.emailLayout = inputlayout8;
        this.phoneLayout = inputlayout9;
        this.panLayout = inputlayout10;
        this.addressLayout = inputlayout11;
        this.postalLayout = inputlayout12;
        // All lookups search the subtree of view, the binding's root, and run after the argument
        // fields are set; findViewById returns the first matching view or null.
        this.acFdIssuer = view.findViewById(com.iw.jksecurities.R.id.acFdIssuer);
        this.acSelectInvestor = view.findViewById(com.iw.jksecurities.R.id.acSelectInvestor);
        this.accountField = view.findViewById(com.iw.jksecurities.R.id.accountField);
        this.bankField = view.findViewById(com.iw.jksecurities.R.id.bankField);
        this.branchField = view.findViewById(com.iw.jksecurities.R.id.branchField);
        this.countryField = view.findViewById(com.iw.jksecurities.R.id.countryField);
        this.etAllotmentDate = view.findViewById(com.iw.jksecurities.R.id.countryField);
        this.etAmount = view.findViewById(com.iw.jksecurities.R.id.etAmount);
        this.etComInRate = view.findViewById(com.iw.jksecurities.R.id.etComInRate);
        this.etComOutRate = view.findViewById(com.iw.jksecurities.R.id.etComOutRate);
        this.etInterestRate = view.findViewById(com.iw.jksecurities.R.id.etInterestRate);
        this.etMaturityDate = view.findViewById(com.iw.jksecurities.R.id.nationalityField);
        this.etPeriodDays = view.findViewById(com.iw.jksecurities.R.id.etPeriodDays);
        this.etPeriodMonths = view.findViewById(com.iw.jksecurities.R.id.etPeriodMonths);
        this.incomeField = view.findViewById(com.iw.jksecurities.R.id.incomeField);
        this.inputLayout11 = view.findViewById(com.iw.jksecurities.R.id.inputLayout11);
        this.inputLayout6 = view.findViewById(com.iw.jksecurities.R.id.inputLayout6);
        this.nationalityField = view.findViewById(com.iw.jksecurities.R.id.nationalityField);
        this.phoneField = view.findViewById(com.iw.jksecurities.R.id.phoneField);
        this.stateField = view.findViewById(com.iw.jksecurities.R.id.stateField);
        this.tilAllotmentDate = view.findViewById(com.iw.jksecurities.R.id.tilAllotmentDate);
        this.tilEntity = view.findViewById(com.iw.jksecurities.R.id.tilEntity);
        this.tilFdIssuer = view.findViewById(com.iw.jksecurities.R.id.tilFdIssuer);
        this.tilMaturityDate = view.findViewById(com.iw.jksecurities.R.id.tilMaturityDate);
        this.tilSelectInvestor = view.findViewById(com.iw.jksecurities.R.id.tilSelectInvestor);
        this.tilSelectType = view.findViewById(com.iw.jksecurities.R.id.tilSelectType);
        // cityField is a TextInputEditText found by id and is separate from the city
        // AutoCompleteTextView passed in, so code reading city text must use the field that exists
        // in the layout in use.
        this.cityField = view.findViewById(com.iw.jksecurities.R.id.cityField);
        this.inputLayout5 = view.findViewById(com.iw.jksecurities.R.id.inputLayout5);
        this.investorInput = view.findViewById(com.iw.jksecurities.R.id.investorInput);
        // progressBar, progressOne, progressTwo and progressThree are looked up by id, separately
        // from progress1 to progress3 passed in above, so either set can be null while the other
        // is present.
        this.progressBar = view.findViewById(com.iw.jksecurities.R.id.progressBar);
        this.progressOne = view.findViewById(com.iw.jksecurities.R.id.progressOne);
        this.progressTwo = view.findViewById(com.iw.jksecurities.R.id.progressTwo);
        this.progressThree = view.findViewById(com.iw.jksecurities.R.id.progressThree);
        this.submitProgress = view.findViewById(com.iw.jksecurities.R.id.submitProgress);
        this.tilAmount = view.findViewById(com.iw.jksecurities.R.id.tilAmount);
        this.tilComInRate = view.findViewById(com.iw.jksecurities.R.id.tilComInRate);
        this.tilComOutRate = view.findViewById(com.iw.jksecurities.R.id.tilComOutRate);
        this.tilIssuer = view.findViewById(com.iw.jksecurities.R.id.tilIssuer);
        this.investorProgress = view.findViewById(com.iw.jksecurities.R.id.investorProgress);
        this.tilInterestRate = view.findViewById(com.iw.jksecurities.R.id.tilInterestRate);
        this.tilPeriodDays = view.findViewById(com.iw.jksecurities.R.id.tilPeriodDays);
        this.tilPeriodMonths = view.findViewById(com.iw.jksecurities.R.id.tilPeriodMonths);
    }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and its
   * XML layout params are not resolved against a container until the caller adds it.
   */
  public static FormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * DataBindingUtil.inflate inflates frag_add_txn_fd and returns the binding created for that
   * layout; its generic return is cast to FormBinding here, so a layout bound to another binding
   * class throws ClassCastException. With attachToParent true the root is added to parent before
   * returning.
   */
  public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_add_txn_fd, parent, attachToParent);
  }
}
