/*
 * Declares an abstract binding that holds 25 views for layout fragment_pan_kyc, all copied from
 * constructor arguments that a subclass resolves. It also provides two static inflate helpers that
 * create that layout through DataBindingUtil. The base class does no lookup and no validation, so
 * any argument may be null and then stays null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPanKycBinding extends ViewDataBinding {

  /**
   * The fields are final and set once in the constructor. A subclass decides which view fills each
   * one, and two fields may hold the same view.
   */
  public final android.widget.Button btnProceed;
  public final android.widget.Button btnVerifyPan;
  public final com.google.android.material.textfield.TextInputEditText etDateOfBirth;
  public final com.google.android.material.textfield.TextInputEditText etDob;
  public final com.google.android.material.textfield.TextInputEditText etEmail;
  public final com.google.android.material.textfield.TextInputEditText etMobile;
  public final com.google.android.material.textfield.TextInputEditText etName;
  public final com.google.android.material.textfield.TextInputEditText etPan;
  public final android.widget.TextView femaleLabel;
  /**
   * Typed only as View, so callers must cast it before using any radio or layout methods.
   */
  public final android.view.View gender;
  public final android.widget.LinearLayout genderGroup;
  public final android.widget.TextView maleLabel;
  /**
   * progress and progressBar are separate fields; a subclass may pass different views or the same
   * view for both.
   */
  public final android.widget.ProgressBar progress;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RadioGroup rbGender;
  public final android.widget.Spinner spEmailRelation;
  public final android.widget.Spinner spMobileRelation;
  public final android.widget.Spinner spnBroker;
  public final android.widget.Spinner spnRMCodes;
  public final android.widget.Button submitButton;
  public final android.widget.TextView tvDobError;
  public final android.widget.TextView tvEmailError;
  public final android.widget.TextView tvMobileError;
  public final android.widget.TextView tvNameError;
  public final android.widget.TextView tvPanError;

  /**
   * super comes first; then each argument is stored as given, without null checks.
   */
  protected FragmentPanKycBinding(Object bindingComponent, View root, android.widget.Button btnProceed, android.widget.Button btnVerifyPan, com.google.android.material.textfield.TextInputEditText etDateOfBirth, com.google.android.material.textfield.TextInputEditText etDob, com.google.android.material.textfield.TextInputEditText etEmail, com.google.android.material.textfield.TextInputEditText etMobile, com.google.android.material.textfield.TextInputEditText etName, com.google.android.material.textfield.TextInputEditText etPan, android.widget.TextView femaleLabel, android.view.View gender, android.widget.LinearLayout genderGroup, android.widget.TextView maleLabel, android.widget.ProgressBar progress, android.widget.ProgressBar progressBar, android.widget.RadioGroup rbGender, android.widget.Spinner spEmailRelation, android.widget.Spinner spMobileRelation, android.widget.Spinner spnBroker, android.widget.Spinner spnRMCodes, android.widget.Button submitButton, android.widget.TextView tvDobError, android.widget.TextView tvEmailError, android.widget.TextView tvMobileError, android.widget.TextView tvNameError, android.widget.TextView tvPanError) {
    super(bindingComponent, root, 0);
    this.btnProceed = btnProceed;
    this.btnVerifyPan = btnVerifyPan;
    this.etDateOfBirth = etDateOfBirth;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPan = etPan;
    this.femaleLabel = femaleLabel;
    this.gender = gender;
    this.genderGroup = genderGroup;
    this.maleLabel = maleLabel;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rbGender = rbGender;
    this.spEmailRelation = spEmailRelation;
    this.spMobileRelation = spMobileRelation;
    this.spnBroker = spnBroker;
    this.spnRMCodes = spnRMCodes;
    this.submitButton = submitButton;
    this.tvDobError = tvDobError;
    this.tvEmailError = tvEmailError;
    this.tvMobileError = tvMobileError;
    this.tvNameError = tvNameError;
    this.tvPanError = tvPanError;
  }

  public static FragmentPanKycBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPanKycBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil inflates fragment_pan_kyc and returns the binding created for that layout,
    // cast to this type. When attachToParent is true, the root is added to parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_pan_kyc, parent, attachToParent);
  }
}
