/*
 * Binds the activity_transfer_holding layout to InvestmentFormBinding2. Twenty-two ids map to slot
 * 1 and slots 3 to 23, and slot 2 receives the binding of an included
 * content_bse_profile_tool_bar. The private constructor casts all 23 slots and passes them in
 * order to the superclass. The included binding is linked back to this one before the root is
 * tagged and invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_transfer_holding. */
public class ActivityTransferHoldingBinding extends InvestmentFormBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 24 slots cover indexes 0 to 23; the include is declared on index 0, the root, and its
    // binding goes into slot 2, so the id table skips 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, new int[] {2}, new int[] {R.layout.content_bse_profile_tool_bar}, new String[] {"content_bse_profile_tool_bar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.inputField, 3);
    sViewsWithIds.put(R.id.formContainer, 4);
    sViewsWithIds.put(R.id.formLayout, 5);
    sViewsWithIds.put(R.id.groupOne, 6);
    sViewsWithIds.put(R.id.groupTwo, 7);
    sViewsWithIds.put(R.id.radioFirst, 8);
    sViewsWithIds.put(R.id.radioSecond, 9);
    sViewsWithIds.put(R.id.radioThird, 10);
    sViewsWithIds.put(R.id.radioFourth, 11);
    sViewsWithIds.put(R.id.radioFifth, 12);
    sViewsWithIds.put(R.id.radioSixth, 13);
    sViewsWithIds.put(R.id.rowOne, 14);
    sViewsWithIds.put(R.id.rowTwo, 15);
    sViewsWithIds.put(R.id.rowThree, 16);
    sViewsWithIds.put(R.id.suggestions, 17);
    sViewsWithIds.put(R.id.labelOne, 18);
    sViewsWithIds.put(R.id.labelTwo, 19);
    sViewsWithIds.put(R.id.labelThree, 20);
    sViewsWithIds.put(R.id.labelFour, 21);
    sViewsWithIds.put(R.id.labelFive, 22);
    sViewsWithIds.put(R.id.labelSix, 23);
  }

  public ActivityTransferHoldingBinding(View root, DataBindingComponent bindingComponent) {
    // The count 24 and the include table must both be passed here, or mapBindings would not create
    // the included binding for slot 2.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityTransferHoldingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 is cast to SearchHeaderBinding, so the binding created for
    // content_bse_profile_tool_bar must be of that type; the other 22 slots are plain views cast
    // in table order.
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1], (app.databinding.SearchHeaderBinding) bindings[2], (android.widget.EditText) bindings[3], (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.RadioGroup) bindings[6], (android.widget.RadioGroup) bindings[7], (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[12], (android.widget.RadioButton) bindings[13], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[16], (android.widget.AutoCompleteTextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23]);
    // Null when the include is absent from the inflated layout, in which case no link is made.
    if (bindings[2] != null) {
      ((ViewDataBinding) bindings[2]).mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
