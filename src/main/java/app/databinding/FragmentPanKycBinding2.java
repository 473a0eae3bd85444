package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_pan_kyc. */
public class FragmentPanKycBinding2 extends FragmentPanKycBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnProceed, 1);
    sViewsWithIds.put(R.id.btnVerifyPan, 2);
    sViewsWithIds.put(R.id.etAccountNo, 3);
    sViewsWithIds.put(R.id.etBankName, 4);
    sViewsWithIds.put(R.id.etDateOfBirth, 5);
    sViewsWithIds.put(R.id.etDob, 6);
    sViewsWithIds.put(R.id.etEmail, 7);
    sViewsWithIds.put(R.id.etIfscCode, 8);
    sViewsWithIds.put(R.id.etMobile, 9);
    sViewsWithIds.put(R.id.etName, 10);
    sViewsWithIds.put(R.id.etPan, 11);
    sViewsWithIds.put(R.id.femaleLabel, 12);
    sViewsWithIds.put(R.id.gender, 13);
    sViewsWithIds.put(R.id.genderGroup, 14);
    sViewsWithIds.put(R.id.layoutBankInfo, 15);
    sViewsWithIds.put(R.id.layoutMandate, 16);
    sViewsWithIds.put(R.id.maleLabel, 17);
    sViewsWithIds.put(R.id.progress, 18);
    sViewsWithIds.put(R.id.progressBar, 19);
    sViewsWithIds.put(R.id.rbGender, 20);
    sViewsWithIds.put(R.id.spEmailRelation, 21);
    sViewsWithIds.put(R.id.spMobileRelation, 22);
    sViewsWithIds.put(R.id.spnBroker, 23);
    sViewsWithIds.put(R.id.spnRMCodes, 24);
    sViewsWithIds.put(R.id.submitButton, 25);
    sViewsWithIds.put(R.id.tvAccountNoError, 26);
    sViewsWithIds.put(R.id.tvDobError, 27);
    sViewsWithIds.put(R.id.tvEmailError, 28);
    sViewsWithIds.put(R.id.tvIfscError, 29);
    sViewsWithIds.put(R.id.tvMobileError, 30);
    sViewsWithIds.put(R.id.tvNameError, 31);
    sViewsWithIds.put(R.id.tvPanError, 32);
  }

  public FragmentPanKycBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private FragmentPanKycBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (android.widget.TextView) bindings[12], (android.view.View) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[17], (android.widget.ProgressBar) bindings[18], (android.widget.ProgressBar) bindings[19], (android.widget.RadioButton) bindings[20], (android.widget.Spinner) bindings[21], (android.widget.Spinner) bindings[22], (android.widget.Spinner) bindings[23], (android.widget.Spinner) bindings[24], (android.widget.Button) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
