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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountTypeSpinner, 1);
    sViewsWithIds.put(R.id.bankInfoLayout, 2);
    sViewsWithIds.put(R.id.btnEdit, 3);
    sViewsWithIds.put(R.id.btnPrimary, 4);
    sViewsWithIds.put(R.id.btnSecondary, 5);
    sViewsWithIds.put(R.id.etAccountNo, 6);
    sViewsWithIds.put(R.id.etBankName, 7);
    sViewsWithIds.put(R.id.etIfsc, 8);
    sViewsWithIds.put(R.id.etMicr, 9);
    sViewsWithIds.put(R.id.layoutBankDropdown, 10);
    sViewsWithIds.put(R.id.layoutBankManual, 11);
    sViewsWithIds.put(R.id.layoutOptional, 12);
    sViewsWithIds.put(R.id.layoutProof, 13);
    sViewsWithIds.put(R.id.loader, 14);
    sViewsWithIds.put(R.id.loadingView, 15);
    sViewsWithIds.put(R.id.mandateLayout, 16);
    sViewsWithIds.put(R.id.progress, 17);
    sViewsWithIds.put(R.id.progressBankList, 18);
    sViewsWithIds.put(R.id.progressIfsc, 19);
    sViewsWithIds.put(R.id.rgOption, 20);
    sViewsWithIds.put(R.id.spinner, 21);
    sViewsWithIds.put(R.id.spinnerAccountType, 22);
    sViewsWithIds.put(R.id.spinnerProofType, 23);
    sViewsWithIds.put(R.id.submitButton, 24);
    sViewsWithIds.put(R.id.tvAccountNoError, 25);
    sViewsWithIds.put(R.id.tvIfscError, 26);
    sViewsWithIds.put(R.id.tvSelectedBank, 27);
  }

  public FragmentBankDetailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private FragmentBankDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Spinner) bindings[1], (android.widget.LinearLayout) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (android.widget.AutoCompleteTextView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[9], (android.widget.AutoCompleteTextView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.ProgressBar) bindings[14], (android.widget.ProgressBar) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.ProgressBar) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[18], (android.widget.ProgressBar) bindings[19], (android.widget.CheckBox) bindings[20], (android.widget.Spinner) bindings[21], (android.widget.Spinner) bindings[22], (android.widget.Spinner) bindings[23], (android.widget.Button) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
