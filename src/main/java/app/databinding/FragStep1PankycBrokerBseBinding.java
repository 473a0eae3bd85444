/*
 * Binds the step-one PAN/KYC form of the broker BSE layout. mapBindings places 34 views at slots 1
 * to 34 from sViewsWithIds, and the private constructor passes all of them to FragmentBinding in
 * slot order, each cast to the type that parameter takes. The root is then tagged with this
 * binding and all bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step1_pankyc_broker_bse. */
public class FragStep1PankycBrokerBseBinding extends FragmentBinding {
  /**
   * Slot numbers are the argument positions in the super call below; changing one here without the
   * matching argument shifts views into the wrong parameters.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built once when the class loads and shared by every instance.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnEdit, 1);
    sViewsWithIds.put(R.id.btnFetchPan, 2);
    sViewsWithIds.put(R.id.dobField, 3);
    sViewsWithIds.put(R.id.dobLabel, 4);
    sViewsWithIds.put(R.id.etDob, 5);
    sViewsWithIds.put(R.id.etEmail, 6);
    sViewsWithIds.put(R.id.etMinorDob, 7);
    sViewsWithIds.put(R.id.etMobile, 8);
    sViewsWithIds.put(R.id.etName, 9);
    sViewsWithIds.put(R.id.etPan, 10);
    sViewsWithIds.put(R.id.femaleLabel, 11);
    sViewsWithIds.put(R.id.genderGroup, 12);
    sViewsWithIds.put(R.id.guardianInfoLayout, 13);
    sViewsWithIds.put(R.id.guardianLayout, 14);
    sViewsWithIds.put(R.id.holderTypeSpinner, 15);
    sViewsWithIds.put(R.id.layoutForm, 16);
    sViewsWithIds.put(R.id.maleLabel, 17);
    sViewsWithIds.put(R.id.nameLabel, 18);
    sViewsWithIds.put(R.id.panLabel, 19);
    sViewsWithIds.put(R.id.progressBar, 20);
    sViewsWithIds.put(R.id.radioGroup, 21);
    sViewsWithIds.put(R.id.spArn, 22);
    sViewsWithIds.put(R.id.spIncomeSlab, 23);
    sViewsWithIds.put(R.id.spMaritalStatus, 24);
    sViewsWithIds.put(R.id.spPanType, 25);
    sViewsWithIds.put(R.id.spSecondMaritalStatus, 26);
    sViewsWithIds.put(R.id.tvArnError, 27);
    sViewsWithIds.put(R.id.tvErrorDob, 28);
    sViewsWithIds.put(R.id.tvErrorEmail, 29);
    sViewsWithIds.put(R.id.tvErrorMinorDob, 30);
    sViewsWithIds.put(R.id.tvErrorMobile, 31);
    sViewsWithIds.put(R.id.tvErrorName, 32);
    sViewsWithIds.put(R.id.tvErrorPan, 33);
    sViewsWithIds.put(R.id.tvErrorTaxStatus, 34);
  }

  public FragStep1PankycBrokerBseBinding(View root, DataBindingComponent bindingComponent) {
    // Length 35 is the highest slot, 34, plus one; slot 0 is not read, and ids missing from the
    // layout give null arguments.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
  }

  private FragStep1PankycBrokerBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Casts depend on the layout: slot 1, btnEdit, must be a TextInputEditText and slot 12,
    // genderGroup, a LinearLayout, or ClassCastException is thrown before FragmentBinding's
    // constructor runs.
    super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[1], (android.widget.Button) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.Spinner) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.ProgressBar) bindings[20], (android.widget.RadioGroup) bindings[21], (android.widget.Spinner) bindings[22], (android.widget.Spinner) bindings[23], (android.widget.Spinner) bindings[24], (android.widget.Spinner) bindings[25], (android.widget.Spinner) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34]);
    // The tag lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
