/*
 * Binds the step-two personal-info layout for broker BSE. mapBindings places 27 views at slots 1
 * to 27, and the private constructor passes them in slot order to BseFormBinding. They cover three
 * buttons, address and joint-holder inputs, layouts and progress bars, spinners, a radio group,
 * and status and error texts. The root is then tagged and all bindings invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/frag_step2_personal_info_broker_bse. */
public class FragStep2PersonalInfoBrokerBseBinding extends BseFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built once when the class loads and shared by every instance.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers double as argument positions in the super call below; an id added or removed
    // here must match a change there.
    sViewsWithIds.put(R.id.btnEditAddress, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.btnPrevious, 3);
    sViewsWithIds.put(R.id.dateField, 4);
    sViewsWithIds.put(R.id.etAddress1, 5);
    sViewsWithIds.put(R.id.etAddress2, 6);
    sViewsWithIds.put(R.id.etCity, 7);
    sViewsWithIds.put(R.id.etJh1Pan, 8);
    sViewsWithIds.put(R.id.etJh2Pan, 9);
    sViewsWithIds.put(R.id.etPincode, 10);
    sViewsWithIds.put(R.id.jointHolderLayout, 11);
    sViewsWithIds.put(R.id.layoutProgress, 12);
    sViewsWithIds.put(R.id.occupationLayout, 13);
    sViewsWithIds.put(R.id.occupationSpinner, 14);
    sViewsWithIds.put(R.id.optionToggle, 15);
    sViewsWithIds.put(R.id.ownershipSpinner, 16);
    sViewsWithIds.put(R.id.progressJh1Pan, 17);
    sViewsWithIds.put(R.id.progressJh2Pan, 18);
    sViewsWithIds.put(R.id.spinnerHolding, 19);
    sViewsWithIds.put(R.id.spinnerOccupation, 20);
    sViewsWithIds.put(R.id.spinnerState, 21);
    sViewsWithIds.put(R.id.tvJh1Dob, 22);
    sViewsWithIds.put(R.id.tvJh1DobError, 23);
    sViewsWithIds.put(R.id.tvJh2Dob, 24);
    sViewsWithIds.put(R.id.tvJh2DobError, 25);
    sViewsWithIds.put(R.id.tvJh2PanError, 26);
    sViewsWithIds.put(R.id.tvJh2Status, 27);
  }

  public FragStep2PersonalInfoBrokerBseBinding(View root, DataBindingComponent bindingComponent) {
    // Length 28 is the highest slot, 27, plus one.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private FragStep2PersonalInfoBrokerBseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 22 and 24, tvJh1Dob and tvJh2Dob, must be TextInputEditText and slot 15, optionToggle,
    // a RadioGroup, or ClassCastException is thrown before BseFormBinding's constructor runs.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.TextView) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.ProgressBar) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.Spinner) bindings[14], (android.widget.RadioGroup) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.ProgressBar) bindings[17], (android.widget.ProgressBar) bindings[18], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[20], (android.widget.Spinner) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[22], (android.widget.TextView) bindings[23], (com.google.android.material.textfield.TextInputEditText) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27]);
    // The tag lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
