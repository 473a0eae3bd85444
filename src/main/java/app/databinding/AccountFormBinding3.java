package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBinding3 extends PersonalInfoBinding {

  public final android.widget.Button btnBack;
  public final com.google.android.material.textfield.TextInputEditText btnEdit;
  public final android.widget.Button btnNext;
  public final android.widget.Button btnProceed;
  public final android.widget.Button btnVerifyPanJh1;
  public final android.widget.Button btnVerifyPanJh2;
  public final androidx.cardview.widget.CardView cardVideoKyc;
  public final android.widget.TextView dateOfBirth;
  public final com.google.android.material.textfield.TextInputEditText etAddress1;
  public final com.google.android.material.textfield.TextInputEditText etAddress2;
  public final com.google.android.material.textfield.TextInputEditText etCity;
  public final com.google.android.material.textfield.TextInputEditText etDobJh1;
  public final com.google.android.material.textfield.TextInputEditText etDobJh2;
  public final com.google.android.material.textfield.TextInputEditText etEmailJh1;
  public final com.google.android.material.textfield.TextInputEditText etEmailJh2;
  public final com.google.android.material.textfield.TextInputEditText etMobileJh1;
  public final com.google.android.material.textfield.TextInputEditText etMobileJh2;
  public final com.google.android.material.textfield.TextInputEditText etNameJh1;
  public final com.google.android.material.textfield.TextInputEditText etNameJh2;
  public final com.google.android.material.textfield.TextInputEditText etPanJh1;
  public final com.google.android.material.textfield.TextInputEditText etPanJh2;
  public final com.google.android.material.textfield.TextInputEditText etPincode;
  public final android.widget.LinearLayout groupJointHolder1;
  public final android.widget.LinearLayout groupJointHolder2;
  public final com.google.android.material.textfield.TextInputEditText inputDob;
  public final com.google.android.material.textfield.TextInputEditText inputEmail;
  public final com.google.android.material.textfield.TextInputEditText inputMobile;
  public final com.google.android.material.textfield.TextInputEditText inputName;
  public final android.widget.LinearLayout layoutBseDetails;
  public final android.widget.LinearLayout layoutCanDetails;
  public final android.widget.LinearLayout layoutUccDetails;
  public final android.widget.ProgressBar progressPanJh1;
  public final android.widget.ProgressBar progressPanJh2;
  public final android.view.View relationDivider1;
  public final android.view.View relationDivider2;
  public final android.view.View relationLabel1;
  public final android.view.View relationLabel2;
  public final android.view.View relationRowEmail1;
  public final android.view.View relationRowEmail2;
  public final android.view.View relationRowMobile1;
  public final android.view.View relationRowMobile2;
  public final android.widget.Spinner spinnerEmailRelation1;
  public final android.widget.Spinner spinnerEmailRelation2;
  public final android.widget.Spinner spinnerHolding;
  public final android.widget.Spinner spinnerMobileRelation1;
  public final android.widget.Spinner spinnerMobileRelation2;
  public final android.widget.Spinner spinnerOccupation;
  public final android.widget.Spinner spinnerState;
  public final android.widget.TextView tvErrorAddress1;
  public final android.widget.TextView tvErrorAddress2;
  public final android.widget.TextView tvErrorCity;
  public final android.widget.TextView tvErrorDobJh1;
  public final android.widget.TextView tvErrorDobJh2;
  public final android.widget.TextView tvErrorJh1;
  public final android.widget.TextView tvErrorJh2;
  public final android.widget.TextView tvErrorPan2;
  public final android.widget.TextView tvErrorPanJh1;
  /** Shown beside a joint holder's PAN when its KYC check fails. */
  public final android.view.View jh1Clear;
  public final android.view.View jh2Clear;
  public final android.widget.TextView tvErrorPincode;
  public final android.widget.TextView tvErrorState;
  public final android.widget.TextView tvKycMessage;
  public final android.widget.TextView tvKycStatus;

  protected AccountFormBinding3(Object bindingComponent, View root, android.widget.Button btnBack, com.google.android.material.textfield.TextInputEditText btnEdit, android.widget.Button btnNext, android.widget.Button btnProceed, android.widget.Button btnVerifyPanJh1, android.widget.Button btnVerifyPanJh2, androidx.cardview.widget.CardView cardVideoKyc, android.widget.TextView dateOfBirth, com.google.android.material.textfield.TextInputEditText etAddress1, com.google.android.material.textfield.TextInputEditText etAddress2, com.google.android.material.textfield.TextInputEditText etCity, com.google.android.material.textfield.TextInputEditText etDobJh1, com.google.android.material.textfield.TextInputEditText etDobJh2, com.google.android.material.textfield.TextInputEditText etEmailJh1, com.google.android.material.textfield.TextInputEditText etEmailJh2, com.google.android.material.textfield.TextInputEditText etMobileJh1, com.google.android.material.textfield.TextInputEditText etMobileJh2, com.google.android.material.textfield.TextInputEditText etNameJh1, com.google.android.material.textfield.TextInputEditText etNameJh2, com.google.android.material.textfield.TextInputEditText etPanJh1, com.google.android.material.textfield.TextInputEditText etPanJh2, com.google.android.material.textfield.TextInputEditText etPincode, android.widget.LinearLayout groupJointHolder1, android.widget.LinearLayout groupJointHolder2, com.google.android.material.textfield.TextInputEditText inputDob, com.google.android.material.textfield.TextInputEditText inputEmail, com.google.android.material.textfield.TextInputEditText inputMobile, com.google.android.material.textfield.TextInputEditText inputName, android.widget.LinearLayout layoutBseDetails, android.widget.LinearLayout layoutCanDetails, android.widget.LinearLayout layoutUccDetails, android.widget.ProgressBar progressPanJh1, android.widget.ProgressBar progressPanJh2, android.view.View relationDivider1, android.view.View relationDivider2, android.view.View relationLabel1, android.view.View relationLabel2, android.view.View relationRowEmail1, android.view.View relationRowEmail2, android.view.View relationRowMobile1, android.view.View relationRowMobile2, android.widget.Spinner spinnerEmailRelation1, android.widget.Spinner spinnerEmailRelation2, android.widget.Spinner spinnerHolding, android.widget.Spinner spinnerMobileRelation1, android.widget.Spinner spinnerMobileRelation2, android.widget.Spinner spinnerOccupation, android.widget.Spinner spinnerState, android.widget.TextView tvErrorAddress1, android.widget.TextView tvErrorAddress2, android.widget.TextView tvErrorCity, android.widget.TextView tvErrorDobJh1, android.widget.TextView tvErrorDobJh2, android.widget.TextView tvErrorJh1, android.widget.TextView tvErrorJh2, android.widget.TextView tvErrorPan2, android.widget.TextView tvErrorPanJh1, android.widget.TextView tvErrorPincode, android.widget.TextView tvErrorState, android.widget.TextView tvKycMessage, android.widget.TextView tvKycStatus) {
    super(bindingComponent, root, 0);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnNext = btnNext;
    this.btnProceed = btnProceed;
    this.btnVerifyPanJh1 = btnVerifyPanJh1;
    this.btnVerifyPanJh2 = btnVerifyPanJh2;
    this.cardVideoKyc = cardVideoKyc;
    this.dateOfBirth = dateOfBirth;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etDobJh1 = etDobJh1;
    this.etDobJh2 = etDobJh2;
    this.etEmailJh1 = etEmailJh1;
    this.etEmailJh2 = etEmailJh2;
    this.etMobileJh1 = etMobileJh1;
    this.etMobileJh2 = etMobileJh2;
    this.etNameJh1 = etNameJh1;
    this.etNameJh2 = etNameJh2;
    this.etPanJh1 = etPanJh1;
    this.etPanJh2 = etPanJh2;
    this.etPincode = etPincode;
    this.groupJointHolder1 = groupJointHolder1;
    this.groupJointHolder2 = groupJointHolder2;
    this.inputDob = inputDob;
    this.inputEmail = inputEmail;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.layoutBseDetails = layoutBseDetails;
    this.layoutCanDetails = layoutCanDetails;
    this.layoutUccDetails = layoutUccDetails;
    this.progressPanJh1 = progressPanJh1;
    this.progressPanJh2 = progressPanJh2;
    this.relationDivider1 = relationDivider1;
    this.relationDivider2 = relationDivider2;
    this.relationLabel1 = relationLabel1;
    this.relationLabel2 = relationLabel2;
    this.relationRowEmail1 = relationRowEmail1;
    this.relationRowEmail2 = relationRowEmail2;
    this.relationRowMobile1 = relationRowMobile1;
    this.relationRowMobile2 = relationRowMobile2;
    this.spinnerEmailRelation1 = spinnerEmailRelation1;
    this.spinnerEmailRelation2 = spinnerEmailRelation2;
    this.spinnerHolding = spinnerHolding;
    this.spinnerMobileRelation1 = spinnerMobileRelation1;
    this.spinnerMobileRelation2 = spinnerMobileRelation2;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerState = spinnerState;
    this.tvErrorAddress1 = tvErrorAddress1;
    this.tvErrorAddress2 = tvErrorAddress2;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorDobJh1 = tvErrorDobJh1;
    this.tvErrorDobJh2 = tvErrorDobJh2;
    this.tvErrorJh1 = tvErrorJh1;
    this.tvErrorJh2 = tvErrorJh2;
    this.tvErrorPan2 = tvErrorPan2;
    this.tvErrorPanJh1 = tvErrorPanJh1;
    this.tvErrorPincode = tvErrorPincode;
    this.tvErrorState = tvErrorState;
    this.tvKycMessage = tvKycMessage;
    this.tvKycStatus = tvKycStatus;
    this.jh1Clear = root.findViewById(com.iw.jksecurities.R.id.jh1Clear);
    this.jh2Clear = root.findViewById(com.iw.jksecurities.R.id.jh2Clear);
  }

  public static AccountFormBinding3 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.fragment_personal_info, parent, attachToParent);
  }
}
