/*
 * Holds the step-one form's views for the primary holder, guardian and minor: text inputs, ten
 * spinners, two progress bars, a footer, a submit button and two PAN input wrappers. The protected
 * constructor looks each view up by id once, so the fields are fixed after construction and null
 * for ids the layout lacks. inflate builds the instance through DataBindingUtil for
 * frag_step1_pan_kyc_mfu.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragStep1PanKycMfuBinding extends ViewDataBinding {
  /**
   * The guardian and primary-holder groups each have a PAN field; the minor group below does not.
   */
  public final com.google.android.material.textfield.TextInputEditText etGuardianDob;
  public final com.google.android.material.textfield.TextInputEditText etGuardianEmail;
  public final com.google.android.material.textfield.TextInputEditText etGuardianMobileNo;
  public final com.google.android.material.textfield.TextInputEditText etGuardianName;
  public final com.google.android.material.textfield.TextInputEditText etGuardianPan;
  /**
   * Minor fields are looked up the same way, so a layout without a minor section leaves all four
   * null.
   */
  public final com.google.android.material.textfield.TextInputEditText etMinorDob;
  public final com.google.android.material.textfield.TextInputEditText etMinorEmail;
  public final com.google.android.material.textfield.TextInputEditText etMinorMobileNo;
  public final com.google.android.material.textfield.TextInputEditText etMinorName;
  public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderDob;
  public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderEmail;
  public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderMobileNo;
  public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderName;
  public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderPan;
  public final android.widget.TextView footerText;
  public final android.widget.LinearLayout layout1;
  /**
   * progressBar1 and progressBar2 are separate ids, each null if absent.
   */
  public final android.widget.ProgressBar progressBar1;
  public final android.widget.ProgressBar progressBar2;
  /**
   * Spinners are numbered 1 to 10 only; nothing in this class ties a spinner to a form field.
   */
  public final android.widget.Spinner spinner1;
  public final android.widget.Spinner spinner10;
  public final android.widget.Spinner spinner2;
  public final android.widget.Spinner spinner3;
  public final android.widget.Spinner spinner4;
  public final android.widget.Spinner spinner5;
  public final android.widget.Spinner spinner6;
  public final android.widget.Spinner spinner7;
  public final android.widget.Spinner spinner8;
  public final android.widget.Spinner spinner9;
  public final android.widget.Button submitButton;
  /**
   * TextInputLayout wrappers exist only for the two PAN fields, guardian and primary holder.
   */
  public final com.google.android.material.textfield.TextInputLayout tilGuardianPan;
  public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderPan;

  /**
   * Protected on an abstract class, so only a subclass can build it; bindingComponent and
   * localFieldCount go straight to ViewDataBinding.
   */
  protected FragStep1PanKycMfuBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Each lookup is independent, so the order below, with spinner10 between spinner1 and
    // spinner2, has no effect.
    this.etGuardianDob = root.findViewById(com.iw.jksecurities.R.id.etGuardianDob);
    this.etGuardianEmail = root.findViewById(com.iw.jksecurities.R.id.etGuardianEmail);
    this.etGuardianMobileNo = root.findViewById(com.iw.jksecurities.R.id.etGuardianMobileNo);
    this.etGuardianName = root.findViewById(com.iw.jksecurities.R.id.etGuardianName);
    this.etGuardianPan = root.findViewById(com.iw.jksecurities.R.id.etGuardianPan);
    this.etMinorDob = root.findViewById(com.iw.jksecurities.R.id.etMinorDob);
    this.etMinorEmail = root.findViewById(com.iw.jksecurities.R.id.etMinorEmail);
    this.etMinorMobileNo = root.findViewById(com.iw.jksecurities.R.id.etMinorMobileNo);
    this.etMinorName = root.findViewById(com.iw.jksecurities.R.id.etMinorName);
    this.etPrimaryHolderDob = root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderDob);
    this.etPrimaryHolderEmail = root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderEmail);
    this.etPrimaryHolderMobileNo = root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderMobileNo);
    this.etPrimaryHolderName = root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderName);
    this.etPrimaryHolderPan = root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderPan);
    this.footerText = root.findViewById(com.iw.jksecurities.R.id.footerText);
    // layout1 is assigned as a LinearLayout; a view of another class at that id throws
    // ClassCastException on assignment.
    this.layout1 = root.findViewById(com.iw.jksecurities.R.id.layout1);
    this.progressBar1 = root.findViewById(com.iw.jksecurities.R.id.progressBar1);
    this.progressBar2 = root.findViewById(com.iw.jksecurities.R.id.progressBar2);
    this.spinner1 = root.findViewById(com.iw.jksecurities.R.id.spinner1);
    this.spinner10 = root.findViewById(com.iw.jksecurities.R.id.spinner10);
    this.spinner2 = root.findViewById(com.iw.jksecurities.R.id.spinner2);
    this.spinner3 = root.findViewById(com.iw.jksecurities.R.id.spinner3);
    this.spinner4 = root.findViewById(com.iw.jksecurities.R.id.spinner4);
    this.spinner5 = root.findViewById(com.iw.jksecurities.R.id.spinner5);
    this.spinner6 = root.findViewById(com.iw.jksecurities.R.id.spinner6);
    this.spinner7 = root.findViewById(com.iw.jksecurities.R.id.spinner7);
    this.spinner8 = root.findViewById(com.iw.jksecurities.R.id.spinner8);
    this.spinner9 = root.findViewById(com.iw.jksecurities.R.id.spinner9);
    // submitButton is assigned as a Button, so any view at that id must be a Button subclass.
    this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
    this.tilGuardianPan = root.findViewById(com.iw.jksecurities.R.id.tilGuardianPan);
    this.tilPrimaryHolderPan = root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderPan);
  }

  /**
   * DataBindingUtil picks the concrete binding its mapper has for frag_step1_pan_kyc_mfu; the null
   * parent means the caller attaches the root.
   */
  public static FragStep1PanKycMfuBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step1_pan_kyc_mfu, null, false);
  }
}
