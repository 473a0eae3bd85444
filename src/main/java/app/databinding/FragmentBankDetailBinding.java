/*
 * Binds layout fragment_bank_detail on BankDetailsBinding3. A static table assigns slots to 27
 * view ids, and mapBindings gathers them into a 31-slot array. The private constructor casts slots
 * for the superclass, giving some slots to more than one parameter, then tags the root and
 * schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/fragment_bank_detail. */
public class FragmentBankDetailBinding extends BankDetailsBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0, 1, 8 and 24 have no id, and the constructor reads none of them. The count of 31 is
    // the highest slot, 30, plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bankInfoLayout, 2);
    sViewsWithIds.put(R.id.btnEdit, 3);
    sViewsWithIds.put(R.id.btnPrimary, 4);
    sViewsWithIds.put(R.id.btnSecondary, 5);
    sViewsWithIds.put(R.id.etAccountNo, 6);
    sViewsWithIds.put(R.id.etBankName, 7);
    sViewsWithIds.put(R.id.etIfscCode, 9);
    sViewsWithIds.put(R.id.etMicr, 10);
    sViewsWithIds.put(R.id.layoutBankDropdown, 11);
    sViewsWithIds.put(R.id.layoutBankInfo, 12);
    sViewsWithIds.put(R.id.layoutBankManual, 13);
    sViewsWithIds.put(R.id.layoutMandate, 14);
    sViewsWithIds.put(R.id.layoutOptional, 15);
    sViewsWithIds.put(R.id.layoutProof, 16);
    sViewsWithIds.put(R.id.loader, 17);
    sViewsWithIds.put(R.id.loadingView, 18);
    sViewsWithIds.put(R.id.mandateLayout, 19);
    sViewsWithIds.put(R.id.progress, 20);
    sViewsWithIds.put(R.id.progressBankList, 21);
    sViewsWithIds.put(R.id.progressIfsc, 22);
    sViewsWithIds.put(R.id.rgOption, 23);
    sViewsWithIds.put(R.id.spinnerAccountType, 25);
    sViewsWithIds.put(R.id.spinnerProofType, 26);
    sViewsWithIds.put(R.id.submitButton, 27);
    sViewsWithIds.put(R.id.tvAccountNoError, 28);
    sViewsWithIds.put(R.id.tvIfscError, 29);
    sViewsWithIds.put(R.id.tvSelectedBank, 30);
  }

  public FragmentBankDetailBinding(View root, DataBindingComponent bindingComponent) {
    // For example, tvSelectedBank sits at slot 30, the last index the 31-slot array allows.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  /**
   * Slot 26 (spinnerProofType) also fills two superclass parameters, so those parameters refer to
   * one Spinner. Arguments are positional: each cast must match the layout's view type or
   * construction throws ClassCastException, and the order must follow the superclass parameter
   * list.
   */
  private FragmentBankDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // etIfsc and etIfscCode are one view, the IFSC field (as accountTypeSpinner and spinnerAccountType are one spinner).
    super(bindingComponent, root, (android.widget.Spinner) bindings[25], (android.widget.LinearLayout) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (android.widget.AutoCompleteTextView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[10], (android.widget.AutoCompleteTextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.ProgressBar) bindings[17], (android.widget.ProgressBar) bindings[18], (android.widget.LinearLayout) bindings[19], (android.widget.ProgressBar) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.ProgressBar) bindings[22], (android.widget.RadioGroup) bindings[23], (android.widget.Spinner) bindings[26], (android.widget.Spinner) bindings[25], (android.widget.Spinner) bindings[26], (android.widget.Button) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30]);
    // The root tag lets the binding be recovered from the view; invalidateAll then schedules the
    // first rebind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
