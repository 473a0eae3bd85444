/*
 * Binds the step-one PAN/KYC form of the broker NSE layout. mapBindings places 31 views at slots 1
 * to 31, and the private constructor passes them in slot order to DashboardBinding4. These are two
 * buttons, seven text inputs, three layouts, two progress bars, a radio group, six spinners, two
 * labels, seven input wrappers and an error text. The root is then tagged and all bindings
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step1_pankyc_broker_nse. */
public class FragStep1PankycBrokerNseBinding extends DashboardBinding4 {
  /**
   * Shared by all instances and filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the argument position in the super call, so reordering or inserting an
    // id must change both.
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
    sViewsWithIds.put(R.id.spArn, 15);
    sViewsWithIds.put(R.id.spDob, 16);
    sViewsWithIds.put(R.id.spGender, 17);
    sViewsWithIds.put(R.id.spIncome, 18);
    sViewsWithIds.put(R.id.spInvestorType, 19);
    sViewsWithIds.put(R.id.spOccupation, 20);
    sViewsWithIds.put(R.id.submitButton, 21);
    sViewsWithIds.put(R.id.textViewLabelOne, 22);
    sViewsWithIds.put(R.id.textViewLabelTwo, 23);
    sViewsWithIds.put(R.id.tilDob, 24);
    sViewsWithIds.put(R.id.tilEmail, 25);
    sViewsWithIds.put(R.id.tilMinorDob, 26);
    sViewsWithIds.put(R.id.tilMinorName, 27);
    sViewsWithIds.put(R.id.tilMobile, 28);
    sViewsWithIds.put(R.id.tilName, 29);
    sViewsWithIds.put(R.id.tilPan, 30);
    sViewsWithIds.put(R.id.tvArnError, 31);
  }

  public FragStep1PankycBrokerNseBinding(View root, DataBindingComponent bindingComponent) {
    // Length 32 is the highest slot, 31, plus one; missing ids give null arguments.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }

  private FragStep1PankycBrokerNseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 and 21 are both cast to Button, and slots 24 to 30 to TextInputLayout; each must
    // match its view class or ClassCastException is thrown before the superclass constructor runs.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.ProgressBar) bindings[12], (android.widget.ProgressBar) bindings[13], (android.widget.RadioGroup) bindings[14], (android.widget.Spinner) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.Spinner) bindings[17], (android.widget.Spinner) bindings[18], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[20], (android.widget.Button) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (com.google.android.material.textfield.TextInputLayout) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[26], (com.google.android.material.textfield.TextInputLayout) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[28], (com.google.android.material.textfield.TextInputLayout) bindings[29], (com.google.android.material.textfield.TextInputLayout) bindings[30], (android.widget.TextView) bindings[31]);
    // The tag lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
