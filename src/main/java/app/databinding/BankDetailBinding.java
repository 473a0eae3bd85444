/*
 * Binds a bank-details layout whose outer LinearLayout holds a ConstraintLayout with one included
 * layout, content_bank_detail, which gets its own AmountDetailBinding. The static tables tell
 * ViewDataBinding.mapBindings which slot of a 21-entry array each view fills. The public
 * constructor maps once, and the private one casts slots into the base constructor, links the
 * nested binding, tags the root and calls invalidateAll(). Eight more views are then found
 * directly by id. Flag reads and writes happen under this binding's own lock, and
 * executeBindings(), hasPendingBindings() and invalidateAll() all reach the nested clPopup binding
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankDetailBinding extends FormInputBinding2 {
  /**
   * Filled by plain id lookups at the end of the constructor, not from the mapped array; a missing
   * id leaves null, and a view of another type throws ClassCastException on assignment.
   */
  public final android.widget.AutoCompleteTextView accountNumberEditText;
  public final android.widget.Spinner accountTypeSpinner;
  public final android.widget.AutoCompleteTextView bankNameDropdown;
  public final com.google.android.material.textfield.TextInputEditText ifscEditText;
  public final com.google.android.material.textfield.TextInputEditText micrEditText;
  public final android.widget.Spinner proofSpinner;
  public final android.widget.Button submitButton;
  public final android.widget.LinearLayout updateLayout;


  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 contains the include, whose binding goes into slot 2. Slot 0 is the outer
    // LinearLayout, and the 18 ids below fill slots 3 to 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, new int[] {2},
        new int[] {R.layout.content_bank_detail},
        new String[] {"content_bank_detail"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvBankList, 3);
    sViewsWithIds.put(R.id.tv_label_ifs_code, 4);
    sViewsWithIds.put(R.id.et_ifs_code, 5);
    sViewsWithIds.put(R.id.ifscpProgressBar, 6);
    sViewsWithIds.put(R.id.tv_err_ifs, 7);
    sViewsWithIds.put(R.id.tv_label_acc_no, 8);
    sViewsWithIds.put(R.id.et_account_number, 9);
    sViewsWithIds.put(R.id.tv_err_acc_no, 10);
    sViewsWithIds.put(R.id.tv_label_state, 11);
    sViewsWithIds.put(R.id.et_spinner, 12);
    sViewsWithIds.put(R.id.v_acc_type, 13);
    sViewsWithIds.put(R.id.tv_label_bank_bse, 14);
    sViewsWithIds.put(R.id.et_bank_bse, 15);
    sViewsWithIds.put(R.id.tv_err_bank_bse, 16);
    sViewsWithIds.put(R.id.rlAddBank, 17);
    sViewsWithIds.put(R.id.btn_add, 18);
    sViewsWithIds.put(R.id.btn_prev_bank, 19);
    sViewsWithIds.put(R.id.btn_next_bank, 20);
  }

  /**
   * -1 sets all 64 bits, so the binding reports pending work from creation; the constructor's
   * invalidateAll() then replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public BankDetailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding
        .mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the base constructor.
  private BankDetailBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Casts fixed slots to the base constructor's types, e.g. slot 18 (btn_add) as a TextView, and
    // slots 20 and 19 (btn_next_bank, btn_prev_bank) as CustomButton; moving a view to another
    // slot must be matched both here and in the table.
    super(bindingComponent, root,
        (TextView) bindings[18],
        (CustomButton) bindings[20],
        (CustomButton) bindings[19],
        (ConstraintLayout) bindings[1],
        (AmountDetailBinding) bindings[2],
        (CustomEditText) bindings[9],
        (CustomEditText) bindings[15],
        (CustomEditText) bindings[5],
        (Spinner) bindings[12],
        (ProgressBar) bindings[6],
        (RecyclerView) bindings[3],
        (CustomTextViewRegular) bindings[10],
        (CustomTextViewRegular) bindings[7]);
    this.clMain.setTag(null);
    // With mContainingBinding set, a rebind request from the nested binding is forwarded to this
    // one; if mapping produced no include, only this link is skipped.
    ViewDataBinding binding = this.clPopup;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
      this.accountNumberEditText = root.findViewById(com.iw.jksecurities.R.id.accountNumberEditText);
      this.accountTypeSpinner = root.findViewById(com.iw.jksecurities.R.id.accountTypeSpinner);
      this.bankNameDropdown = root.findViewById(com.iw.jksecurities.R.id.bankNameDropdown);
      this.ifscEditText = root.findViewById(com.iw.jksecurities.R.id.ifscEditText);
      this.micrEditText = root.findViewById(com.iw.jksecurities.R.id.micrEditText);
      this.proofSpinner = root.findViewById(com.iw.jksecurities.R.id.proofSpinner);
      this.submitButton = root.findViewById(com.iw.jksecurities.R.id.submitButton);
      this.updateLayout = root.findViewById(com.iw.jksecurities.R.id.updateLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flags under its own lock, then calls executeBindingsInternal() on the nested binding outside
    // that lock.
    clPopup.executeBindingsInternal();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own flags are read under the lock, and the nested binding is asked after the lock is
    // released; either one being dirty makes the result true, so zero flags here are not enough on
    // their own.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (clPopup.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any bits left from earlier are replaced; any non-zero value is
      // enough for hasPendingBindings().
      mDirtyFlags = 2;
    }
    // The nested binding's invalidateAll() runs before requestRebind(), so both are marked before requestRebind() is called.
    clPopup.invalidateAll();
    requestRebind();
  }
}
