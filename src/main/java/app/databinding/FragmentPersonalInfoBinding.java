package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_personal_info. */
public class FragmentPersonalInfoBinding extends AccountFormBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnEdit, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.btnProceed, 4);
    sViewsWithIds.put(R.id.btnVerifyPanJh1, 5);
    sViewsWithIds.put(R.id.btnVerifyPanJh2, 6);
    sViewsWithIds.put(R.id.cardVideoKyc, 7);
    sViewsWithIds.put(R.id.dateOfBirth, 8);
    sViewsWithIds.put(R.id.etAddress1, 9);
    sViewsWithIds.put(R.id.etAddress2, 10);
    sViewsWithIds.put(R.id.etCity, 11);
    sViewsWithIds.put(R.id.etDobJh1, 12);
    sViewsWithIds.put(R.id.etDobJh2, 13);
    sViewsWithIds.put(R.id.etEmailJh1, 14);
    sViewsWithIds.put(R.id.etEmailJh2, 15);
    sViewsWithIds.put(R.id.etMobileJh1, 16);
    sViewsWithIds.put(R.id.etMobileJh2, 17);
    sViewsWithIds.put(R.id.etNameJh1, 18);
    sViewsWithIds.put(R.id.etNameJh2, 19);
    sViewsWithIds.put(R.id.etPanJh1, 20);
    sViewsWithIds.put(R.id.etPanJh2, 21);
    sViewsWithIds.put(R.id.etPincode, 22);
    sViewsWithIds.put(R.id.groupJointHolder1, 23);
    sViewsWithIds.put(R.id.groupJointHolder2, 24);
    sViewsWithIds.put(R.id.inputDob, 25);
    sViewsWithIds.put(R.id.inputEmail, 26);
    sViewsWithIds.put(R.id.inputMobile, 27);
    sViewsWithIds.put(R.id.inputName, 28);
    sViewsWithIds.put(R.id.layoutBseDetails, 29);
    sViewsWithIds.put(R.id.layoutCanDetails, 30);
    sViewsWithIds.put(R.id.layoutUccDetails, 31);
    sViewsWithIds.put(R.id.spinnerHolding, 32);
    sViewsWithIds.put(R.id.spinnerOccupation, 33);
    sViewsWithIds.put(R.id.spinnerState, 34);
    sViewsWithIds.put(R.id.tvErrorAddress1, 35);
    sViewsWithIds.put(R.id.tvErrorAddress2, 36);
    sViewsWithIds.put(R.id.tvErrorCity, 37);
    sViewsWithIds.put(R.id.tvErrorDobJh1, 38);
    sViewsWithIds.put(R.id.tvErrorDobJh2, 39);
    sViewsWithIds.put(R.id.tvErrorJh1, 40);
    sViewsWithIds.put(R.id.tvErrorJh2, 41);
    sViewsWithIds.put(R.id.tvErrorPan2, 42);
    sViewsWithIds.put(R.id.tvErrorPanJh1, 43);
    sViewsWithIds.put(R.id.tvErrorPincode, 44);
    sViewsWithIds.put(R.id.tvErrorState, 45);
    sViewsWithIds.put(R.id.tvKycMessage, 46);
    sViewsWithIds.put(R.id.tvKycStatus, 47);
  }

  public FragmentPersonalInfoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
  }

  private FragmentPersonalInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[16], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[20], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textfield.TextInputEditText) bindings[26], (com.google.android.material.textfield.TextInputEditText) bindings[27], (com.google.android.material.textfield.TextInputEditText) bindings[28], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[31], (android.widget.Spinner) bindings[32], (android.widget.Spinner) bindings[33], (android.widget.Spinner) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
