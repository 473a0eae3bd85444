/*
 * Builds the concrete binding for fragment_pan_kyc. An id table assigns 24 views to slots,
 * mapBindings fills a 26-slot array from the inflated tree, and the private constructor hands the
 * slots to FragmentPanKycBinding in field order. It then tags the root and requests a first
 * binding pass.
 */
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
    // Slots 1 to 25 follow alphabetical id order, with no id at slot 4; the constructor reads slot
    // 3 twice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnProceed, 1);
    sViewsWithIds.put(R.id.btnVerifyPan, 2);
    sViewsWithIds.put(R.id.etDateOfBirth, 3);
    sViewsWithIds.put(R.id.etEmail, 5);
    sViewsWithIds.put(R.id.etMobile, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.etPan, 8);
    sViewsWithIds.put(R.id.femaleLabel, 9);
    sViewsWithIds.put(R.id.gender, 10);
    sViewsWithIds.put(R.id.genderGroup, 11);
    sViewsWithIds.put(R.id.maleLabel, 12);
    sViewsWithIds.put(R.id.progress, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
    sViewsWithIds.put(R.id.rbGender, 15);
    sViewsWithIds.put(R.id.spEmailRelation, 16);
    sViewsWithIds.put(R.id.spMobileRelation, 17);
    sViewsWithIds.put(R.id.spnBroker, 18);
    sViewsWithIds.put(R.id.spnRMCodes, 19);
    sViewsWithIds.put(R.id.submitButton, 20);
    sViewsWithIds.put(R.id.tvDobError, 21);
    sViewsWithIds.put(R.id.tvEmailError, 22);
    sViewsWithIds.put(R.id.tvMobileError, 23);
    sViewsWithIds.put(R.id.tvNameError, 24);
    sViewsWithIds.put(R.id.tvPanError, 25);
  }

  public FragmentPanKycBinding2(View root, DataBindingComponent bindingComponent) {
    // 26 entries: slot 0 is the root and the highest mapped slot is 25. Any id that is not found
    // leaves its slot null.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private FragmentPanKycBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // etDateOfBirth and etDob are one view, the date of birth field.
    super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[12], (android.widget.ProgressBar) bindings[13], (android.widget.ProgressBar) bindings[14], (android.widget.RadioGroup) bindings[15], (android.widget.Spinner) bindings[16], (android.widget.Spinner) bindings[17], (android.widget.Spinner) bindings[18], (android.widget.Spinner) bindings[19], (android.widget.Button) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]);
    // The tag lets DataBindingUtil.getBinding map the root view back to this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
