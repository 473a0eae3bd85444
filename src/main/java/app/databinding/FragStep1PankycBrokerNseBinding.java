package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step1_pankyc_broker_nse. */
public class FragStep1PankycBrokerNseBinding extends DashboardBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnNext, 1);
    sViewsWithIds.put(R.id.etDob, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.etMinorDob, 4);
    sViewsWithIds.put(R.id.etMinorName, 5);
    sViewsWithIds.put(R.id.etMobile, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.etPan, 8);
    sViewsWithIds.put(R.id.guardianLayout, 9);
    sViewsWithIds.put(R.id.llArn, 10);
    sViewsWithIds.put(R.id.llInvestorType, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.progressPan, 13);
    sViewsWithIds.put(R.id.radioGroup, 14);
    sViewsWithIds.put(R.id.radioGroupGender, 15);
    sViewsWithIds.put(R.id.spArn, 16);
    sViewsWithIds.put(R.id.spDob, 17);
    sViewsWithIds.put(R.id.spGender, 18);
    sViewsWithIds.put(R.id.spIncome, 19);
    sViewsWithIds.put(R.id.spInvestorType, 20);
    sViewsWithIds.put(R.id.spOccupation, 21);
    sViewsWithIds.put(R.id.spinnerMinor, 22);
    sViewsWithIds.put(R.id.submitButton, 23);
    sViewsWithIds.put(R.id.textViewEndDate, 24);
    sViewsWithIds.put(R.id.textViewLabelOne, 25);
    sViewsWithIds.put(R.id.textViewLabelTwo, 26);
    sViewsWithIds.put(R.id.textViewStartDate, 27);
    sViewsWithIds.put(R.id.tilDateOfBirth, 28);
    sViewsWithIds.put(R.id.tilDetail, 29);
    sViewsWithIds.put(R.id.tilName, 30);
    sViewsWithIds.put(R.id.tilPan, 31);
    sViewsWithIds.put(R.id.tilSecondaryName, 32);
    sViewsWithIds.put(R.id.tvArnError, 33);
  }

  public FragStep1PankycBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private FragStep1PankycBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.ProgressBar) bindings[12], (android.widget.ProgressBar) bindings[13], (android.widget.CheckBox) bindings[14], (android.widget.RadioGroup) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.Spinner) bindings[17], (android.widget.Spinner) bindings[18], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[20], (android.widget.Spinner) bindings[21], (android.widget.Spinner) bindings[22], (android.widget.Button) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[29], (com.google.android.material.textfield.TextInputLayout) bindings[30], (com.google.android.material.textfield.TextInputLayout) bindings[31], (com.google.android.material.textfield.TextInputLayout) bindings[32], (android.widget.TextView) bindings[33]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
