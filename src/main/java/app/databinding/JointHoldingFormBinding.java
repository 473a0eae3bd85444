/*
 * Concrete binding for a joint holding form with one holding selector and identical field groups
 * for two joint members. The public constructor walks the view tree into a 40-slot array using
 * viewIndexMap. The private one casts slots into the InvestmentFormBinding3 fields, detaches the
 * root's binding tag, registers this binding on the root and schedules a first rebind. No
 * expressions are bound, so executeBindings only resets the flag, and hasPendingBindings reports
 * whether invalidateAll ran since then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class JointHoldingFormBinding extends InvestmentFormBinding3  {

  /**
   * Slot numbers must match the casts in the private constructor; renumbering an id here without
   * changing its cast would hand over the wrong view, or throw ClassCastException, at
   * construction.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 5 belong to the holding selector row, with its spinner at slot 3.
    viewIndexMap.put(com.iw.jksecurities.R.id.llHolding, 1);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvLabelHolding, 2);
    viewIndexMap.put(com.iw.jksecurities.R.id.spHolding, 3);
    viewIndexMap.put(com.iw.jksecurities.R.id.holdingLineView, 4);
    viewIndexMap.put(com.iw.jksecurities.R.id.tv_err_holding, 5);
    // Slots 7 to 22 hold the first member's fields and slots 23 to 38 hold the second's, in the
    // same order, so each second-member slot is 16 above its match, e.g. etPanJoint1 at 8 and
    // etPanJoint2 at 24.
    viewIndexMap.put(com.iw.jksecurities.R.id.llJointViewFor2Members, 6);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilPanJoint1, 7);
    viewIndexMap.put(com.iw.jksecurities.R.id.etPanJoint1, 8);
    viewIndexMap.put(com.iw.jksecurities.R.id.pbPanJoint1, 9);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvVerifyPanJoint1, 10);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilNameJoint1, 11);
    viewIndexMap.put(com.iw.jksecurities.R.id.etNameJoint1, 12);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilDobJoint1, 13);
    viewIndexMap.put(com.iw.jksecurities.R.id.etDobJoint1, 14);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilMobileJoint1, 15);
    viewIndexMap.put(com.iw.jksecurities.R.id.etMobileJoint1, 16);
    viewIndexMap.put(com.iw.jksecurities.R.id.llMobileRelationJoint1, 17);
    viewIndexMap.put(com.iw.jksecurities.R.id.spMobileRelationJoint1, 18);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilEmailJoint1, 19);
    viewIndexMap.put(com.iw.jksecurities.R.id.etEmailJoint1, 20);
    viewIndexMap.put(com.iw.jksecurities.R.id.llEmailRelationJoint1, 21);
    viewIndexMap.put(com.iw.jksecurities.R.id.spEmailRelationJoint1, 22);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilPanJoint2, 23);
    viewIndexMap.put(com.iw.jksecurities.R.id.etPanJoint2, 24);
    viewIndexMap.put(com.iw.jksecurities.R.id.pbPanJoint2, 25);
    viewIndexMap.put(com.iw.jksecurities.R.id.tvVerifyPanJoint2, 26);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilNameJoint2, 27);
    viewIndexMap.put(com.iw.jksecurities.R.id.etNameJoint2, 28);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilDobJoint2, 29);
    viewIndexMap.put(com.iw.jksecurities.R.id.etDobJoint2, 30);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilMobileJoint2, 31);
    viewIndexMap.put(com.iw.jksecurities.R.id.etMobileJoint2, 32);
    viewIndexMap.put(com.iw.jksecurities.R.id.llMobileRelationJoint2, 33);
    viewIndexMap.put(com.iw.jksecurities.R.id.spMobileRelationJoint2, 34);
    viewIndexMap.put(com.iw.jksecurities.R.id.tilEmailJoint2, 35);
    viewIndexMap.put(com.iw.jksecurities.R.id.etEmailJoint2, 36);
    viewIndexMap.put(com.iw.jksecurities.R.id.llEmailRelationJoint2, 37);
    viewIndexMap.put(com.iw.jksecurities.R.id.spEmailRelationJoint2, 38);
    // Slot 39 is the highest, so the array needs 40 entries.
    viewIndexMap.put(com.iw.jksecurities.R.id.btnProceed, 39);
  }

  public JointHoldingFormBinding(View root, DataBindingComponent bindingComponent) {
    // No includes are declared, hence the null argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIndexMap));
  }
  private JointHoldingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, grouped by view type rather than
    // slot order: the proceed button from slot 39 comes first, and the LinearLayout from slot 0
    // sits in the middle.
    super(bindingComponent, root
      , (lorvabex.utils.customView.CustomButton) bindings[39]
      , (com.google.android.material.textfield.TextInputEditText) bindings[14]
      , (com.google.android.material.textfield.TextInputEditText) bindings[30]
      , (com.google.android.material.textfield.TextInputEditText) bindings[20]
      , (com.google.android.material.textfield.TextInputEditText) bindings[36]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (com.google.android.material.textfield.TextInputEditText) bindings[32]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[28]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.google.android.material.textfield.TextInputEditText) bindings[24]
      , (android.view.View) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.ProgressBar) bindings[25]
      , (android.widget.Spinner) bindings[22]
      , (android.widget.Spinner) bindings[38]
      , (android.widget.Spinner) bindings[3]
      , (android.widget.Spinner) bindings[18]
      , (android.widget.Spinner) bindings[34]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[29]
      , (com.google.android.material.textfield.TextInputLayout) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[35]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      , (com.google.android.material.textfield.TextInputLayout) bindings[31]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[27]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[23]
      , (lorvabex.utils.customView.CustomTextViewRegular) bindings[2]
      , (lorvabex.utils.customView.CustomTextViewRegular) bindings[10]
      , (lorvabex.utils.customView.CustomTextViewRegular) bindings[26]
      );
    // Clears the binding tag that mapBindings read from the root, after all slots have been
    // resolved.
    root.setTag(null);
    // Lets DataBindingUtil.getBinding find this object from the root view.
    root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
    // Runs after the field initializer that set mDirtyFlags to -1, so the flag settles at 1 and a
    // rebind is requested.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag completes the pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
