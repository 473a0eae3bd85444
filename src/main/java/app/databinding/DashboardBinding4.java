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
  public final android.widget.CheckBox radioGroup;
  public final android.widget.RadioGroup radioGroupGender;
  public final android.widget.Spinner spArn;
  public final android.widget.Spinner spDob;
  public final android.widget.Spinner spGender;
  public final android.widget.Spinner spIncome;
  public final android.widget.Spinner spInvestorType;
  public final android.widget.Spinner spOccupation;
  public final android.widget.Spinner spinnerMinor;
  public final android.widget.Button submitButton;
  public final android.widget.TextView textViewEndDate;
  public final android.widget.TextView textViewLabelOne;
  public final android.widget.TextView textViewLabelTwo;
  public final android.widget.TextView textViewStartDate;
  public final com.google.android.material.textfield.TextInputLayout tilDateOfBirth;
  public final com.google.android.material.textfield.TextInputLayout tilDetail;
  public final com.google.android.material.textfield.TextInputLayout tilName;
  public final com.google.android.material.textfield.TextInputLayout tilPan;
  public final com.google.android.material.textfield.TextInputLayout tilSecondaryName;
  public final android.widget.TextView tvArnError;

  protected DashboardBinding4(Object bindingComponent, View root, android.widget.Button btnNext, com.google.android.material.textfield.TextInputEditText etDob, com.google.android.material.textfield.TextInputEditText etEmail, com.google.android.material.textfield.TextInputEditText etMinorDob, com.google.android.material.textfield.TextInputEditText etMinorName, com.google.android.material.textfield.TextInputEditText etMobile, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etPan, android.widget.LinearLayout guardianLayout, android.widget.LinearLayout llArn, android.widget.LinearLayout llInvestorType, android.widget.ProgressBar progressBar, android.widget.ProgressBar progressPan, android.widget.CheckBox radioGroup, android.widget.RadioGroup radioGroupGender, android.widget.Spinner spArn, android.widget.Spinner spDob, android.widget.Spinner spGender, android.widget.Spinner spIncome, android.widget.Spinner spInvestorType, android.widget.Spinner spOccupation, android.widget.Spinner spinnerMinor, android.widget.Button submitButton, android.widget.TextView textViewEndDate, android.widget.TextView textViewLabelOne, android.widget.TextView textViewLabelTwo, android.widget.TextView textViewStartDate, com.google.android.material.textfield.TextInputLayout tilDateOfBirth, com.google.android.material.textfield.TextInputLayout tilDetail, com.google.android.material.textfield.TextInputLayout tilName, com.google.android.material.textfield.TextInputLayout tilPan, com.google.android.material.textfield.TextInputLayout tilSecondaryName, android.widget.TextView tvArnError) {
    super(0, root, bindingComponent);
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
    this.radioGroupGender = radioGroupGender;
    this.spArn = spArn;
    this.spDob = spDob;
    this.spGender = spGender;
    this.spIncome = spIncome;
    this.spInvestorType = spInvestorType;
    this.spOccupation = spOccupation;
    this.spinnerMinor = spinnerMinor;
    this.submitButton = submitButton;
    this.textViewEndDate = textViewEndDate;
    this.textViewLabelOne = textViewLabelOne;
    this.textViewLabelTwo = textViewLabelTwo;
    this.textViewStartDate = textViewStartDate;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilDetail = tilDetail;
    this.tilName = tilName;
    this.tilPan = tilPan;
    this.tilSecondaryName = tilSecondaryName;
    this.tvArnError = tvArnError;
  }
}
