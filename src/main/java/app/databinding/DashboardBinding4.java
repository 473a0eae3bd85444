/*
 * Holds the text fields, spinners, layouts and buttons of a personal-details form step, for
 * subclasses to fill. The constructor stores each of its thirty-one view arguments in the field of
 * the same name, then fills six more fields. Two of them reuse spinners already given, spArn and
 * spInvestorType, and four are looked up by id under root. Code that reads spinnerArn or
 * spinnerTaxStatus therefore gets the very same Spinner as spArn or spInvestorType, so a selection
 * made through one name is read through the other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding4 extends ViewDataBinding {
  public final android.widget.Button btnNext;
  public final com.google.android.material.textfield.TextInputEditText etDob;
  public final com.google.android.material.textfield.TextInputEditText etEmail;
  public final com.google.android.material.textfield.TextInputEditText etMinorDob;
  public final com.google.android.material.textfield.TextInputEditText etMinorName;
  public final com.google.android.material.textfield.TextInputEditText etMobile;
  public final com.google.android.material.textfield.TextInputEditText etName;
  public final com.google.android.material.textfield.TextInputEditText etPan;
  public final android.widget.LinearLayout guardianLayout;
  public final android.widget.LinearLayout llArn;
  public final android.widget.LinearLayout llInvestorType;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.ProgressBar progressPan;
  public final android.widget.RadioGroup radioGroup;
  public final android.widget.Spinner spArn;
  public final android.widget.Spinner spDob;
  public final android.widget.Spinner spGender;
  public final android.widget.Spinner spIncome;
  public final android.widget.Spinner spInvestorType;
  public final android.widget.Spinner spOccupation;
  public final android.widget.Button submitButton;
  public final android.widget.TextView textViewLabelOne;
  public final android.widget.TextView textViewLabelTwo;
  public final com.google.android.material.textfield.TextInputLayout tilDob;
  public final com.google.android.material.textfield.TextInputLayout tilEmail;
  public final com.google.android.material.textfield.TextInputLayout tilMinorDob;
  public final com.google.android.material.textfield.TextInputLayout tilMinorName;
  public final com.google.android.material.textfield.TextInputLayout tilMobile;
  public final com.google.android.material.textfield.TextInputLayout tilName;
  public final com.google.android.material.textfield.TextInputLayout tilPan;
  public final android.widget.TextView tvArnError;
  /**
   * This is not a separate view; the constructor assigns it spArn.
   */
  public final android.widget.Spinner spinnerArn;
  /**
   * This is not a separate view; the constructor assigns it spInvestorType, whatever spinner was
   * passed for that argument.
   */
  public final android.widget.Spinner spinnerTaxStatus;
  /**
   * This field and the next three come from an id lookup under root, not from the constructor
   * arguments. Each is null when the layout has no view with that id.
   */
  public final android.widget.Spinner spinnerEmailRelation;
  public final android.widget.Spinner spinnerMobileRelation;
  public final android.widget.Spinner spinnerGuardianRelation;
  public final android.widget.Spinner spinnerProcessMode;

  /**
   * Arguments arrive in field order and are stored as given, including null for any view the
   * subclass did not find. Many of them share a type, such as the seven TextInputEditText and six
   * Spinner parameters, so a swapped argument at the call site would compile and silently bind the
   * wrong view.
   */
  protected DashboardBinding4(Object bindingComponent, View root, android.widget.Button btnNext, com.google.android.material.textfield.TextInputEditText etDob, com.google.android.material.textfield.TextInputEditText etEmail, com.google.android.material.textfield.TextInputEditText etMinorDob, com.google.android.material.textfield.TextInputEditText etMinorName, com.google.android.material.textfield.TextInputEditText etMobile, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etPan, android.widget.LinearLayout guardianLayout, android.widget.LinearLayout llArn, android.widget.LinearLayout llInvestorType, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressPan, android.widget.RadioGroup radioGroup, android.widget.Spinner spArn, android.widget.Spinner spDob, android.widget.Spinner spGender, android.widget.Spinner spIncome, android.widget.Spinner spInvestorType, android.widget.Spinner spOccupation, android.widget.Button submitButton, android.widget.TextView textViewLabelOne, android.widget.TextView textViewLabelTwo, com.google.android.material.textfield.TextInputLayout tilDob, com.google.android.material.textfield.TextInputLayout tilEmail, com.google.android.material.textfield.TextInputLayout tilMinorDob, com.google.android.material.textfield.TextInputLayout tilMinorName, com.google.android.material.textfield.TextInputLayout tilMobile, com.google.android.material.textfield.TextInputLayout tilName, com.google.android.material.textfield.TextInputLayout tilPan, android.widget.TextView tvArnError) {
    // A local-field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.btnNext = btnNext;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etMinorDob = etMinorDob;
    this.etMinorName = etMinorName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPan = etPan;
    this.guardianLayout = guardianLayout;
    this.llArn = llArn;
    this.llInvestorType = llInvestorType;
    this.progressBar = progressBar;
    this.progressPan = progressPan;
    this.radioGroup = radioGroup;
    this.spArn = spArn;
    this.spDob = spDob;
    this.spGender = spGender;
    this.spIncome = spIncome;
    this.spInvestorType = spInvestorType;
    this.spOccupation = spOccupation;
    this.submitButton = submitButton;
    this.textViewLabelOne = textViewLabelOne;
    this.textViewLabelTwo = textViewLabelTwo;
    this.tilDob = tilDob;
    this.tilEmail = tilEmail;
    this.tilMinorDob = tilMinorDob;
    this.tilMinorName = tilMinorName;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.tilPan = tilPan;
    this.tvArnError = tvArnError;
    // The ARN and investor-type spinners under the names the step's submit reads, and the
    // relation and process-mode spinners.
    this.spinnerArn = spArn;
    // This reads the constructor argument rather than a lookup, so it is null exactly when
    // spInvestorType is.
    this.spinnerTaxStatus = spInvestorType;
    // findViewById searches root and its descendants and returns the first match or null. The
    // generic return type casts the result to Spinner, so a non-Spinner view with this id throws
    // ClassCastException here.
    this.spinnerEmailRelation = root.findViewById(com.iw.jksecurities.R.id.spinnerEmailRelation);
    this.spinnerMobileRelation = root.findViewById(com.iw.jksecurities.R.id.spinnerMobileRelation);
    this.spinnerGuardianRelation = root.findViewById(com.iw.jksecurities.R.id.spinnerGuardianRelation);
    this.spinnerProcessMode = root.findViewById(com.iw.jksecurities.R.id.spinnerProcessMode);
  }
}
