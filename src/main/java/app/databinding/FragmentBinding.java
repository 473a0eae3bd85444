package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText btnEdit;
  public final android.widget.Button btnFetchPan;
  public final android.widget.TextView dobField;
  public final android.widget.TextView dobLabel;
  public final com.google.android.material.textfield.TextInputEditText etDob;
  public final com.google.android.material.textfield.TextInputEditText etEmail;
  public final com.google.android.material.textfield.TextInputEditText etMinorDob;
  public final com.google.android.material.textfield.TextInputEditText etMobile;
  public final com.google.android.material.textfield.TextInputEditText etName;
  public final com.google.android.material.textfield.TextInputEditText etPan;
  public final android.widget.TextView femaleLabel;
  public final android.widget.LinearLayout genderGroup;
  public final android.widget.LinearLayout guardianInfoLayout;
  public final android.widget.LinearLayout guardianLayout;
  public final android.widget.Spinner holderTypeSpinner;
  public final android.widget.LinearLayout layoutForm;
  public final android.widget.TextView maleLabel;
  public final android.widget.TextView nameLabel;
  public final android.widget.TextView panLabel;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RadioGroup radioGroup;
  public final android.widget.Spinner spArn;
  public final android.widget.Spinner spIncomeSlab;
  public final android.widget.Spinner spMaritalStatus;
  public final android.widget.Spinner spPanType;
  public final android.widget.Spinner spSecondMaritalStatus;
  public final android.widget.TextView tvArnError;
  public final android.widget.TextView tvErrorDob;
  public final android.widget.TextView tvErrorEmail;
  public final android.widget.TextView tvErrorMinorDob;
  public final android.widget.TextView tvErrorMobile;
  public final android.widget.TextView tvErrorName;
  public final android.widget.TextView tvErrorPan;
  public final android.widget.TextView tvErrorTaxStatus;

  protected FragmentBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText btnEdit, android.widget.Button btnFetchPan, android.widget.TextView dobField, android.widget.TextView dobLabel, com.google.android.material.textfield.TextInputEditText etDob, com.google.android.material.textfield.TextInputEditText etEmail, com.google.android.material.textfield.TextInputEditText etMinorDob, com.google.android.material.textfield.TextInputEditText etMobile, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etPan, android.widget.TextView femaleLabel, android.widget.LinearLayout genderGroup, android.widget.LinearLayout guardianInfoLayout, android.widget.LinearLayout guardianLayout, android.widget.Spinner holderTypeSpinner, android.widget.LinearLayout layoutForm, android.widget.TextView maleLabel, android.widget.TextView nameLabel, android.widget.TextView panLabel, android.widget.ProgressBar progressBar, android.widget.RadioGroup radioGroup, android.widget.Spinner spArn, android.widget.Spinner spIncomeSlab, android.widget.Spinner spMaritalStatus, android.widget.Spinner spPanType, android.widget.Spinner spSecondMaritalStatus, android.widget.TextView tvArnError, android.widget.TextView tvErrorDob, android.widget.TextView tvErrorEmail, android.widget.TextView tvErrorMinorDob, android.widget.TextView tvErrorMobile, android.widget.TextView tvErrorName, android.widget.TextView tvErrorPan, android.widget.TextView tvErrorTaxStatus) {
    super(0, root, bindingComponent);
    this.btnEdit = btnEdit;
    this.btnFetchPan = btnFetchPan;
    this.dobField = dobField;
    this.dobLabel = dobLabel;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etMinorDob = etMinorDob;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPan = etPan;
    this.femaleLabel = femaleLabel;
    this.genderGroup = genderGroup;
    this.guardianInfoLayout = guardianInfoLayout;
    this.guardianLayout = guardianLayout;
    this.holderTypeSpinner = holderTypeSpinner;
    this.layoutForm = layoutForm;
    this.maleLabel = maleLabel;
    this.nameLabel = nameLabel;
    this.panLabel = panLabel;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.spArn = spArn;
    this.spIncomeSlab = spIncomeSlab;
    this.spMaritalStatus = spMaritalStatus;
    this.spPanType = spPanType;
    this.spSecondMaritalStatus = spSecondMaritalStatus;
    this.tvArnError = tvArnError;
    this.tvErrorDob = tvErrorDob;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorMinorDob = tvErrorMinorDob;
    this.tvErrorMobile = tvErrorMobile;
    this.tvErrorName = tvErrorName;
    this.tvErrorPan = tvErrorPan;
    this.tvErrorTaxStatus = tvErrorTaxStatus;
    this.etInvestorName = root.findViewById(com.iw.jksecurities.R.id.etInvestorName);
    this.tvErrorInvestorName = root.findViewById(com.iw.jksecurities.R.id.tvErrorInvestorName);
    this.spinnerRelation = root.findViewById(com.iw.jksecurities.R.id.spinnerRelation);
    this.spinnerDeclaration = root.findViewById(com.iw.jksecurities.R.id.spinnerDeclaration);
  }
  public final com.google.android.material.textfield.TextInputEditText etInvestorName;
  public final android.widget.TextView tvErrorInvestorName;
  public final android.widget.Spinner spinnerRelation;
  public final android.widget.Spinner spinnerDeclaration;
}
